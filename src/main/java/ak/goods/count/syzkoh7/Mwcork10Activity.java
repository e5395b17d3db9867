/*
 * An Android activity that shows its own layout when created and passes each new intent to the
 * analytics SDK's push tracker after the framework has handled it. The other methods share no
 * fields and never call one another. They compare wall-clock readings, throw wrapped exceptions,
 * count an empty loop, print a greeting or return a fresh Date.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Mwcork10Activity extends Activity {
    /**
     * Takes up to three separate System.currentTimeMillis readings: the stored one, one for the
     * less-than test and, only if that test fails, one for the equality test. For example,
     * readings 1000, 1000 and 1001 print the moving-forward line.
     */
    void checkClockDrift() {
        long report_offset_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < report_offset_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == report_offset_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called, and skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_mwcork10);
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose cause carries the message Failed, so callers need no throws clause.
     */
    void throwWrappedFault() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    void raiseRuntimeFailure() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    void raiseWrappedError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    /**
     * The loop body is empty, so the method only counts k from 0 up to 10 and then returns without
     * touching any state.
     */
    void spinIdleLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    void spinWaitLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    void pauseLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    /**
     * Static, and it never reads args; it prints Hello plus a line separator to standard output.
     */
    public static void printHello(String[] args) {
        String greeting = "Hello";

        System.out.println(greeting);


    }

    /**
     * Each call builds a new Date from the current time in milliseconds, so two calls give two
     * separate mutable objects.
     */
    Date getCurrentDate() {
        return new Date();
    }

    Date getSystemDate() {
        return new Date();
    }
    Date getTodayDate() {
        return new Date();
    }
    public static void printGreeting(String[] args) {
        String greeting = "Hello";


        System.out.println(greeting);
    }

    Date getNowDate() {
        return new Date();
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // super.onNewIntent runs first; it does not replace getIntent(), so the activity still
        // reports its launch intent afterward.
        super.onNewIntent(intent);
        // Hands this activity and the incoming intent to the analytics SDK's push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
