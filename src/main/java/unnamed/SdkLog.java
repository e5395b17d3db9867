package unnamed;

/**
 * Log of the ad SDK's checks; the first argument names the source (a tag or any object), null for the SDK itself.
 */
public final class SdkLog {
    private static final String TAG = "xmscenesdk";

    private SdkLog() {
    }

    public static void log(Object source, String message) {
        Logger2.INSTANCE.info(source == null ? TAG : String.valueOf(source), message);
    }
}
