/*
 * Shows one fixed layout on creation and passes later intents to the analytics SDK's push
 * tracking. Its other members keep no state and call nothing here: several methods always throw,
 * one clock check prints one of three lines, static methods print Hello, loops count to ten with
 * empty bodies, and several methods return a new Date.
 */
package ak.goods.count.ryofjk10;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlainPageActivity extends Activity {
    void raiseFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            // Wrapping in the unchecked RuntimeException lets the method omit a throws clause;
            // callers get the original Failed exception from getCause().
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ryofjk10_activity_mckisg6);
    }

    void checkClockJitter() {
        long snapshot = System.currentTimeMillis();
        // The equality test uses a third reading, not the one the less-than test saw.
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

    void idleTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        // A new Date per call, holding the time at construction.
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards the intent only after super has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateAgain() {
        return new Date();
    }

    Date currentDateStamp() {
        return new Date();
    }

    Date currentDateSnapshot() {
        return new Date();
    }
}
