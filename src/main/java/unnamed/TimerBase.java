/*
 * A countdown on the Handler of the thread that creates it (the main thread when that has no
 * looper), in the manner of android.os.CountDownTimer: after start, onStep reports the millis left
 * every countDownInterval, and tick(0) is called once millisInFuture has passed. cancel and
 * release stop it; reset drops a pending step so that start can begin a new cycle.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public abstract class TimerBase {
    private static final int MSG_STEP = 1;

    private final long millisInFuture;
    private final long countDownInterval;
    private long stopTimeInFuture;
    private boolean cancelled = false;

    private final Handler handler;

    public TimerBase(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                step();
            }
        };
    }

    public abstract void onStep(long remainingMillis);

    public abstract void tick(long remainingMillis);

    public synchronized TimerBase cancel() {
        cancelled = true;
        handler.removeMessages(MSG_STEP);
        return this;
    }

    public synchronized void reset() {
        handler.removeMessages(MSG_STEP);
        cancelled = false;
    }

    public synchronized TimerBase start() {
        cancelled = false;
        if (millisInFuture <= 0) {
            tick(0);
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG_STEP));
        return this;
    }

    public synchronized void release() {
        cancel();
        handler.removeCallbacksAndMessages(null);
    }

    private synchronized void step() {
        if (cancelled) {
            return;
        }
        long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
        if (millisLeft <= 0) {
            tick(0);
            return;
        }
        onStep(millisLeft);
        if (!cancelled) {
            handler.sendMessageDelayed(handler.obtainMessage(MSG_STEP), Math.min(millisLeft, countDownInterval));
        }
    }
}
