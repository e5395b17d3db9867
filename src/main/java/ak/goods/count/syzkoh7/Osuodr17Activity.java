/*
 * An Android activity that inflates its layout when created and forwards every new intent to the
 * analytics SDK's push tracking helper after the framework handles it. The other methods share no
 * fields and never call one another. Several compare wall-clock readings and print the apparent
 * direction, two throw wrapped exceptions, and others spin ten empty iterations, print a greeting
 * or return the current time as a new Date.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Osuodr17Activity extends Activity {
    /**
     * expected_ts is the first reading; each test takes another. For example, with readings 5000
     * and 4998 the clock appears to have gone back, and the time-travelling line prints.
     */
    void checkClockOffset() {
        long expected_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < expected_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == expected_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so the method never completes normally.
     */
    void throwWrappedMishap() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate is mandatory; omitting it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_osuodr17);
    }
    void checkClockShift() {
        long expected_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < expected_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == expected_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same steps as checkClockOffset. The equality branch needs its separate reading to match
     * expected_ts exactly, to the millisecond.
     */
    void checkClockRegress() {
        long expected_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < expected_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == expected_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStep() {
        long expected_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < expected_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == expected_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Callers get a RuntimeException whose cause is an Exception with the message Failed.
     */
    void throwWrappedCause() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Empty-bodied loop over k from 0 to 9; the method has no effect beyond those iterations.
     */
    void spinSlowLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    /**
     * Returns a fresh Date stamped at call time, so each caller owns its copy.
     */
    Date getDateToday() {
        return new Date();
    }

    /**
     * Static; args is never read, and Hello is the only output.
     */
    public static void printHelloSimple(String[] args) {
        String greeting = "Hello";


        System.out.println(greeting);
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The superclass handles the intent first; the intent from getIntent() stays the one that
        // started the activity.
        super.onNewIntent(intent);
        // Sends this activity and the new intent to the analytics SDK's push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    Date getDateCurrent() {
        return new Date();
    }

    void spinBusyWait() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }

    /**
     * Each call constructs a separate Date, so consecutive calls may differ by the milliseconds
     * between them.
     */
    Date getDateSnapshot() {
        return new Date();
    }

    void spinQuietLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
}
