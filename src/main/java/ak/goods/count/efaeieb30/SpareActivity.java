/*
 * An Android screen that inflates one layout and reports each new intent to the push auto-track
 * helper. Its other methods share no state and do not depend on the lifecycle: four clock-order
 * checks that print one line each, two that always throw wrapped exceptions, five static "Hello"
 * printers, a Date factory and an empty loop.
 */
package ak.goods.count.efaeieb30;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SpareActivity extends Activity {
    void logTimeOrder() {
        long t0 = System.currentTimeMillis();
        // The test compares a new reading with t0, so the clock is read twice when this branch is
        // taken and three times otherwise.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeDirection() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Throwing and catching inside one method turns a checked exception into an unchecked
            // one, so no caller needs a throws clause.
            throw new RuntimeException(err);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set once per onCreate, and the resource comes from the generated R
        // class of the imported package.
        setContentView(R.layout.jk_ak_goods_count_efaeieb30_activity_xahrfb1);
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void logTimeStall() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        // This is a static method, so it can be called without an instance of this activity, and
        // args is ignored.
        System.out.println("Hello");
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper receives this activity and the same intent object after the superclass has
        // handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date getCurrentDate() {
        Date d = new Date();
        // Each call returns a new Date, never a shared instance.
        return d;
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
