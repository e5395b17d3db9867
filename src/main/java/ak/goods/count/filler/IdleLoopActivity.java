/*
 * An Android activity that inflates its own layout when created and forwards later intents to the
 * Sensors Data push helper. The other members are self-contained and share no state: clock
 * comparisons that print one of three lines, a method that always throws, static Hello printers,
 * methods that return a new Date, and empty counting loops.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class IdleLoopActivity extends Activity {

    /**
     * Compares a starting currentTimeMillis value with two later readings, one per test; the
     * less-than branch is reached only if the system clock is moved backwards between reads.
     */
    void checkClockLatency() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the activity is initialised by the framework.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_zbeymf5);
    }

    void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockRate() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally. The checked Exception is thrown and caught locally, then rethrown
     * wrapped in a RuntimeException, so no throws clause is needed. The wrapper's message is
     * java.lang.Exception: Failed, and getCause returns the original.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; ignores args, so any array or null is accepted, and it prints Hello every time.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printReminder(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call, so two calls within the same millisecond give equal but
     * separate objects.
     */
    Date nowTimestamp() {
        return new Date();
    }
    Date nowCurrent() {
        return new Date();
    }

    /**
     * Counts j from 0 to 9 with an empty body, exactly ten iterations, and produces no result or
     * side effect.
     */
    void idleCountTen() {
        for (int j = 0; j < 10; j++) { }
    }
    void idleCountFive() {
        for (int k = 0; k < 10; k++) { }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards this activity and the intent to the Sensors Data push helper once the
        // superclass has processed it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date nowStamp() {
        return new Date();
    }

    /**
     * Also runs ten empty iterations, with l going from 0 to 9.
     */
    void idleCountThree() {
        for (int l = 0; l < 10; l++) { }
    }
    void idleCountEight() {
        for (int m = 0; m < 10; m++) { }
    }
}
