// Stand-in for the app maker's time formatter (stark.common, not served by any registry).
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /** Milliseconds as mm:ss (minutes go past 59). */
    public static String getMmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** Milliseconds as HH:mm:ss. */
    public static String getHHmmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
