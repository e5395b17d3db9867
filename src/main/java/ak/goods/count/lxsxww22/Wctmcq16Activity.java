/*
 * Works as an Android Activity that inflates its layout on creation and forwards each newly
 * delivered intent to the Sensors Analytics push helper. The rest are independent methods with no
 * fields and no calls to one another. Six print which of three clock comparisons held, and two
 * return the current time as new Date objects. Five run ten empty iterations, so nothing depends
 * on call order.
 */
package ak.goods.count.lxsxww22;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Wctmcq16Activity extends Activity {

    void checkTimeOrder() {
        // start is read once, and each following test reads the clock anew. "Time travelling"
        // needs a wall clock set back between reads, and "stood still" needs a reading still in
        // start's millisecond.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        // Identical logic: because every test takes its own reading, the first and second tests
        // may see different times.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        // Keeps no result; the only effect of the method is the one line it prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // If the reads fall in different milliseconds and the clock moves forward, control reaches
        // the final else and prints the last message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must happen first; Android raises an error if onCreate returns
        // without it.
        super.onCreate(savedInstanceState);
        // Uses this Activity's own layout resource as its content view; it runs again each time
        // the Activity is recreated.
        setContentView(R.layout.jk_ak_goods_count_lxsxww22_activity_wctmcq16);
    }

    void checkClockDrift() {
        // Same check again; it prints exactly one of the three lines on every call.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        // Shares nothing with the other clock checks, so calling several in a row gives each one
        // its own readings.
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
     * Returns current date
     * @return date
     */
    Date getCurrentDate() {
        // A new Date is built at each call, holding the current millisecond.
        return new Date();
    }

    /**
     * Iterates ten times
     */
    void spinTenTimes() {
        // The loop body is empty: i runs from 0 to 9, then the method returns with nothing
        // changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Iterates ten times
     */
    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Iterates ten times
     */
    void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * This method is called when a new Intent is delivered.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Framework handling first. getIntent() still returns the launch intent unless setIntent
        // is called.
        super.onNewIntent(intent);
        // The Sensors Analytics helper receives this Activity and the newly delivered intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Iterates ten times
     */
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Gets current date
     * @return current date
     */
    Date getNow() {
        // Returns another new Date, distinct from the one getCurrentDate builds, so the two never
        // share state.
        return new Date();
    }

    /**
     * Iterates ten times
     */
    void idleLoop() {
        // Ten empty passes again; the method has no result and no side effects.
        for (int i = 0; i < 10; i++) {
        }
    }
}
