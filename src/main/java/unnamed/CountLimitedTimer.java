/*
 * Repeats a TimerBase countdown a fixed or unlimited number of times. Each tick call resets and
 * restarts the underlying timer and reports the cycles left through onTick. When the count runs
 * out, onTick(0) is followed by onFinished. The running flag is read and written inside the
 * synchronized lifecycle overrides, so start does not reach super.start again while a cycle is
 * active; cancel, reset, release and onFinished clear it.
 */
package unnamed;

public class CountLimitedTimer extends TimerBase {

    /**
     * Sentinel count that tick never decrements, so the timer restarts forever.
     */
    public static final int UNLIMITED_COUNT = Integer.MAX_VALUE;

    private int remainingCount;
    private boolean running = false;

    public CountLimitedTimer(final long millisInFuture, final long countDownInterval) {
        this(millisInFuture, countDownInterval, UNLIMITED_COUNT);
    }

    public CountLimitedTimer(final long millisInFuture, final long countDownInterval, final int count) {
        super(millisInFuture, countDownInterval);
        remainingCount = count;
    }

    protected void onTick(final int remainingTimes) {

    }

    @Override
    public void onStep(final long remainingMillis) {

    }

    /**
     * reset clears running before start runs; otherwise start's guard would return without
     * restarting.
     */
    private void resetAndStart() {
        reset();
        start();
    }

    @Override
    public final synchronized TimerBase cancel() {
        running = false;
        return super.cancel();
    }

    @Override
    public final synchronized void reset() {
        super.reset();
        running = false;
    }

    @Override
    public final synchronized TimerBase start() {
        if (running) {
            return this;
        }
        running = true;
        return super.start();
    }

    @Override
    public final synchronized void release() {
        super.release();
        running = false;
    }

    @Override
    public final void tick(final long remainingMillis) {
        if (remainingCount == UNLIMITED_COUNT) {
            resetAndStart();
            onTick(UNLIMITED_COUNT);
        } else {
            // Example: count 3 yields onTick(2), onTick(1), then onTick(0) and onFinished, so
            // count is the total number of cycles and a count of 1 finishes on the first tick.
            remainingCount--;
            if (remainingCount > 0) {
                resetAndStart();
                onTick(remainingCount);
            } else {
                onTick(0);
                onFinished();
            }
        }
    }

    public void restart() {
        start();
    }

    protected void onFinished() {
        running = false;
    }

    public void stop() {
        cancel();
    }
}
