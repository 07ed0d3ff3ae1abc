// Stand-in for the app maker's progress/value converter (stark.common, not served by any registry).
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /** The value between min and max that progress (0..maxProgress) stands for, linearly. */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
