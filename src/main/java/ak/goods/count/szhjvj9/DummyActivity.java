/*
 * Android activity that displays one layout and forwards newly delivered intents to the Sensors
 * Data push tracking helper. Five of its methods repeat the same wall clock comparison and print
 * one of three messages, one throws a wrapped exception, three static methods print a greeting,
 * and the rest loop or return the current date. No fields are declared, so call order never
 * matters.
 */
package ak.goods.count.szhjvj9;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DummyActivity extends Activity {
    /**
     * Takes start from the wall clock, then tests a second read for going backwards and, only when
     * that fails, a third read for equality. Because each test reads the clock anew, start 9000
     * with later reads of 9000 and 9001 reaches the last branch. scanClockDelta, readClockTick,
     * gaugeClockTime and readClockRate share this logic, so a change to one should be repeated in
     * all.
     */
    void pollClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockDelta() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeClockTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readClockRate() {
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
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate; the layout is the only content the activity sets.
        setContentView(R.layout.jk_ak_goods_count_szhjvj9_activity_pgorcab26);
    }

    /**
     * The checked Exception never escapes unwrapped; it is rethrown as the cause of a
     * RuntimeException on every call.
     */
    void propagateCheckedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static method that prints Hello and ignores args, even when null; greetRiver and greetLake
     * are the same.
     */
    public static void greetBay(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRiver(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLake(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date at the time of the call; latestTimestamp does the same.
     */
    Date currentDateValue() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands this activity and the intent to the analytics helper after the base class has
        // processed it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Loops i from 0 to 9 doing nothing; repeatTenSteps is identical.
     */
    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    Date latestTimestamp() {
        return new Date();
    }

    void repeatTenSteps() {
        for (int i = 0; i < 10; i++) {}
    }
}
