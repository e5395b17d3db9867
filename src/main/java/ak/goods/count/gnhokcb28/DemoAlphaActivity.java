/*
 * Shows a fixed layout when the screen is created and passes each later intent to the Sensors
 * Analytics push tracker. The other methods share no fields. They throw a wrapped exception, print
 * a line comparing clock readings, print a greeting, return the current time as a Date, or run an
 * empty loop.
 */
package ak.goods.count.gnhokcb28;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DemoAlphaActivity extends Activity {

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed, and getCause() returns the original.
     */
    void throwWrappedFailure() {
            try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call must run first, since Activity fails if onCreate returns without the
        // superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_ekslut19);
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void logClockProgress() {
        long t = System.currentTimeMillis();
        // Each test takes a fresh reading, so t is always compared with a later time. A value
        // below t appears only if the wall clock is set back.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void logClockStatus() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate() {
        return new Date();
    }

    Date currentTimestamp() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the superclass call and passes this activity with the new intent to the push
        // tracker. getIntent() still returns the first intent.
        PushAutoTrackHelper.onNewIntent(DemoAlphaActivity.this, intent);
    }

    void busyWaitTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date nowDate() {
        return new Date();
    }
}
