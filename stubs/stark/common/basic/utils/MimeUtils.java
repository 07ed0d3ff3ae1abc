// Stand-in for the app maker's MIME helper (stark.common, not served by any registry).
package stark.common.basic.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MimeUtils {
    private static final List<String> VIDEO_EXTENSIONS =
            Arrays.asList("mp4", "m4v", "mov", "avi", "mkv", "3gp", "3g2", "webm", "flv", "ts", "wmv", "mpg", "mpeg");

    /** Whether the path's extension names a video type. */
    public static boolean isVideoMimeType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot >= 0 && VIDEO_EXTENSIONS.contains(path.substring(dot + 1).toLowerCase(Locale.US));
    }
}
