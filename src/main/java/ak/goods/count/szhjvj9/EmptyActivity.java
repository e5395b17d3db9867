/*
 * Android activity that inflates one layout in onCreate and hands newly delivered intents to the
 * Sensors Data push tracking helper. Its remaining instance methods either always throw a wrapped
 * exception or sample the wall clock and print which way it moved, while the static greet methods
 * print a fixed word. None of them shares state with the lifecycle callbacks.
 */
package ak.goods.count.szhjvj9;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyActivity extends Activity {
    /**
     * Throws a checked Exception, catches it at once and rethrows it as the cause of a
     * RuntimeException, so callers see an unchecked failure; wrapError, throwAsUnchecked,
     * raiseWrapped and failWithCause work the same way.
     */
    void raiseRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock up to three times: once into start, once for the less-than test and, if
     * that fails, once more for the equality test. With start = 5000, a second read of 5000 and a
     * third of 5001, neither test holds and the forward message prints. A clock set back between
     * reads takes the first branch.
     */
    void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAsUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-read comparison as checkClockDrift, so the printed line depends on how
     * many milliseconds pass between reads.
     */
    void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after the base onCreate has completed.
        setContentView(R.layout.jk_ak_goods_count_szhjvj9_activity_mspyzo14);
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can be called without an activity instance; args is never read.
     */
    public static void greetCity(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSuburb(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVillage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date at the current millisecond on every call.
     */
    Date nowDate() {
        return new Date();
    }

    /**
     * Runs ten empty iterations, with i going from 0 to 9; it returns no value and changes no
     * state.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards the intent to the analytics helper only after the base class has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
