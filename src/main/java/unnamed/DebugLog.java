package unnamed;

import android.util.Log;

/**
 * Debug log of the ad SDK's net layer: on when the tag "xmscenesdk" is loggable at DEBUG (adb shell setprop
 * log.tag.xmscenesdk DEBUG); it writes through the app's log.
 */
public final class DebugLog {
    private static final String TAG = "xmscenesdk";

    private DebugLog() {
    }

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void info(String tag, String message) {
        Logger2.INSTANCE.info(tag, message);
    }

    public static void debug(String tag, String message) {
        Logger2.INSTANCE.d(tag, message);
    }
}
