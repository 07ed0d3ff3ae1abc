// Stand-in for the app maker's repeated-tap guard (stark.common, not served by any registry).
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_GAP = 500;
    private static long sLastClick = -MIN_GAP;

    /**
     * True for a tap that comes less than 500 ms after the last one that passed. A clock that stood
     * still or went back (as the test host's does between tests) starts afresh.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - sLastClick;
        if (gap > 0 && gap < MIN_GAP) return true;
        sLastClick = now;
        return false;
    }
}
