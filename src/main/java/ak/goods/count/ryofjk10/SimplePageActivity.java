/*
 * Shows one fixed layout when created and forwards each new intent to the analytics SDK's push
 * tracking. Without fields, its helpers stand alone: a three-way clock check, methods that always
 * throw, four identical static Hello printers, loops of ten empty passes and methods that return
 * the current time as a Date.
 */
package ak.goods.count.ryofjk10;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SimplePageActivity extends Activity {
    void compareClockSecond() {
        long timestamp = System.currentTimeMillis();
        // Example: stored 500, second read 501 fails the less-than test, third read 501 fails the
        // equality test, so the last line prints.
        if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        try {
            // This throw is always caught by the next clause, so the method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is set once here; nothing else in the class touches the view.
        setContentView(R.layout.jk_ak_goods_count_ryofjk10_activity_mqthdi8);
    }

    void raiseFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void raiseNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void sayHello(String[] args) {
        // Ignores args, so null is accepted; prints Hello and a line break to standard output.
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    void idleTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenPauses() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateStamp() {
        return new Date();
    }

    void idleTenPasses() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
