/*
 * Shows one fixed layout when created and forwards later intents to the analytics SDK's push
 * tracking. The rest keeps no state: four methods that always throw a wrapped exception, one clock
 * check, two static Hello printers, empty ten-step loops and methods that each return a new Date
 * for the current time.
 */
package ak.goods.count.ryofjk10;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class FillerPageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ryofjk10_activity_nhynweb30);
    }

    void raiseFailure() {
        try {
            // Caught right below and rethrown wrapped, so callers see an unchecked exception whose
            // cause has the message Failed.
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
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

    void checkClockJitter() {
        long snapshot = System.currentTimeMillis();
        // If the clock ticks between the second and third reads, the middle line is skipped even
        // though the second read matched.
        if (System.currentTimeMillis() < snapshot) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == snapshot) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call returns its own Date, so changing one does not affect another.
        return new Date();
    }

    Date currentDateAgain() {
        return new Date();
    }

    void idleTenPauses() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateStamp() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // super runs before the tracking call.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateSnapshot() {
        return new Date();
    }

    void idleTenRounds() {
        // Ten empty passes, then returns.
        for (int i = 0; i < 10; i++) {
        }
    }
}
