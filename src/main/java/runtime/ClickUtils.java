package runtime;

import android.os.SystemClock;

/**
 * Guards against double taps: a tap within the interval of the last accepted one counts as too
 * fast.
 */
public final class ClickUtils {
    private static long lastClickTime;

    private ClickUtils() {
    }

    public static boolean isFastClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
