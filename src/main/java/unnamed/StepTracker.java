package unnamed;

/**
 * Records the steps the ad SDK passes through, in the app's log.
 */
public final class StepTracker {
    private static final String TAG = "xmscenesdk_step";

    private StepTracker() {
    }

    public static void track(int step) {
        Logger2.INSTANCE.d(TAG, "step " + step);
    }
}
