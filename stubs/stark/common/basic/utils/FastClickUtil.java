// Stand-in for the stark framework's click guard (not served): a second click within 500 ms of
// the last accepted one, on the Android clock, counts as a fast click.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClick = -MIN_INTERVAL_MS;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        long elapsed = now - sLastClick;
        if (elapsed >= 0 && elapsed < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClick = now;
        return false;
    }
}
