// Stand-in for the app maker's work file namer (stark.common, not served by any registry).
package stark.common.basic.utils;

/** Work files of the video editor, under FileUtil's root in /videoEdit. */
public class WorkPathUtil {

    /** A new work path with the source video's extension (".mp4" when it has none). */
    public static String generateVideoFilePath(String srcPath) {
        int dot = srcPath == null ? -1 : srcPath.lastIndexOf('.');
        String ext = dot > srcPath.lastIndexOf('/') && dot >= 0 ? srcPath.substring(dot) : ".mp4";
        return FileUtil.generateFilePath("/videoEdit", ext);
    }
}
