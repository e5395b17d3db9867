/*
 * Shows one fixed layout when created and forwards each new intent to the analytics SDK's push
 * tracking. No fields are kept, so its helpers are independent of one another and of the
 * lifecycle: four clock checks that print one of three lines, a method that always throws, static
 * Hello printers, methods returning the current time as a new Date and empty loops.
 */
package ak.goods.count.ryofjk10;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyPageActivity extends Activity {
    void reportClockState() {
        long moment = System.currentTimeMillis();
        // Stored 2000 and second read 1999, possible only if the wall clock was set back, prints
        // the first line; otherwise a third read decides between the other two.
        if (System.currentTimeMillis() < moment) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == moment) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClockSecond() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        try {
            // The checked exception never escapes as it is; only its RuntimeException wrapper
            // leaves the method.
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content once per creation; a recreated Activity runs this again.
        setContentView(R.layout.jk_ak_goods_count_ryofjk10_activity_ndwdbc2);
    }

    void logClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClockThird() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Two calls may compare equal if made in the same millisecond, yet they are separate
        // objects.
        return new Date();
    }

    Date currentDateAgain() {
        return new Date();
    }

    void idleTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the same intent the platform delivered, after super.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateStamp() {
        return new Date();
    }

    void idleTenPauses() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
