/*
 * Shows a fixed layout when created and forwards each new intent, with this activity, to the
 * Sensors Analytics push tracker. Its other methods keep no fields and are independent of each
 * other. Five always throw a wrapped exception and two print a message after comparing clock
 * readings. Three static ones print a greeting, and the rest return a fresh Date or loop ten times
 * with an empty body.
 */
package ak.goods.count.gnhokcb28;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DemoGammaActivity extends Activity {

    /**
     * The checked Exception is thrown and caught in the same method only to be rethrown as an
     * unchecked RuntimeException that carries it as the cause.
     */
    void throwWrappedIssueOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void logClockShift() {
        long t = System.currentTimeMillis();
        // Reads the clock again for this test and once more for the next one, so the outcome
        // depends on three separate readings.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedIssueTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_gkecsgb32);
    }

    void throwWrappedIssueThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void throwWrappedIssueFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void throwWrappedIssueFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void logClockDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The args array is never read, so a null or empty array is accepted. The output always goes
     * to standard output.
     */
    public static void printAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGamma(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateOne() {
        // Each call returns a new mutable Date set to the current time, so changing one result
        // leaves the others untouched.
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(DemoGammaActivity.this, intent);
    }
}
