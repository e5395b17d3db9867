/*
 * An Android activity that shows one layout and reports newly delivered intents to the Sensors
 * Data push helper. Everything else stands alone and shares no fields. Two methods always throw a
 * wrapped RuntimeException, two print a clock comparison, one prints Hello, several return a new
 * Date, and two run empty ten-step loops.
 */
package ak.goods.count.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DateStampActivity extends Activity {

    /**
     * Never completes normally: the local Exception is caught and rethrown as the cause of a
     * RuntimeException, whose message becomes java.lang.Exception: Failed.
     */
    void throwWrappedStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }
    void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    /**
     * Compares start against two later currentTimeMillis reads, one per test; a backwards
     * system-time change is the only way to reach the first branch.
     */
    void checkClockHold() {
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
        // Must precede setContentView so the base activity is initialised.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ukpkmn13_activity_bthsnq16);
    }

    void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, and args is unused, so it accepts null; it prints Hello.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call builds a new Date at millisecond precision, so results can be changed freely
     * without affecting later calls.
     */
    Date nowMoment() {
        return new Date();
    }
    Date nowEpoch() {
        return new Date();
    }

    /**
     * Ten empty iterations, k from 0 to 9, with no effect.
     */
    void idleCountThree() {
        for (int k = 0; k < 10; k++) { }
    }

    Date nowLocal() {
        return new Date();
    }
    Date nowZoned() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Lets the framework process the new intent before it is handed to the tracking helper on
        // the next line.
        super.onNewIntent(intent);
        // Gives the push helper this activity and the intent; the intent is not stored with
        // setIntent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date nowSnapshot() {
        return new Date();
    }

    void idleCountSix() {
        for (int l = 0; l < 10; l++) { }
    }
    void idleCountEleven() {
        for (int m = 0; m < 10; m++) { }
    }
}
