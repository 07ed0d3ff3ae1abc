// Stand-in for the app maker's media facts reader (stark.common, not served by any registry). It
// asks Debian's ffprobe, since MediaMetadataRetriever has no data under Robolectric.
package stark.common.basic.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import stark.common.basic.media.MediaMetadataInfo;

public class MediaUtil {

    /** The duration in ms, 0 when the file has none or can't be read. */
    public static long getDuration(String path) {
        return getMediaMetadataInfo(path).getDuration();
    }

    /** Width and height of the first video stream, the overall bit rate and the duration. */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        Map<String, String> facts = probe(path);
        return new MediaMetadataInfo(toInt(facts.get("width")), toInt(facts.get("height")),
                (long) toDouble(facts.get("bit_rate")), (long) (toDouble(facts.get("duration")) * 1000));
    }

    private static Map<String, String> probe(String path) {
        Map<String, String> facts = new HashMap<>();
        if (path == null) return facts;
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:format=duration,bit_rate",
                    "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (eq > 0) facts.putIfAbsent(line.substring(0, eq), line.substring(eq + 1));
                }
            }
            process.waitFor();
        } catch (Exception e) {
            facts.clear();
        }
        return facts;
    }

    private static int toInt(String value) {
        return (int) toDouble(value);
    }

    private static double toDouble(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
