/*
 * An Android screen that sets a single layout on creation and forwards newly delivered intents to
 * the Sensors Analytics push tracking helper. The other members stand apart from the lifecycle.
 * They print comparisons of successive wall-clock reads, print a greeting, throw a
 * RuntimeException wrapping a checked exception, return the current Date, or run short empty
 * loops. No fields link any of them.
 */
package ak.goods.count.rlkgxab26;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StubPageActivity extends Activity {

    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The superclass call must come first, as Android demands in every onCreate override, and
        // only then is the layout attached.
        setContentView(R.layout.jk_ak_goods_count_rlkgxab26_activity_xkndahb33);
    }

    void logClockOrder() {
        long t = System.currentTimeMillis();
        // Each condition takes its own clock reading, so at most one message prints and the result
        // reflects whichever later read was taken. A read equal to t on the equality test prints
        // the standing-still message.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    void checkClockTime() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    void idleLoop() {
        // The loop counts i from 0 to 9 with an empty body and keeps no result, so a call returns
        // having changed nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // The superclass handles the intent first. The helper then receives the activity and the
        // intent, and the activity's stored intent is not replaced.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
