/*
 * An Android screen that inflates its layout in onCreate and forwards new intents to the push
 * auto-track helper, and it keeps no state. Its other methods stand alone: two always throw a
 * wrapped exception, two print a clock-order message, six static methods print "Hello", and the
 * rest loop or return the current Date.
 */
package ak.goods.count.efaeieb30;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyActivity extends Activity {
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated on every creation, including recreation after a configuration
        // change.
        setContentView(R.layout.jk_ak_goods_count_efaeieb30_activity_xmikvf5);
    }

    void logTimeOrder() {
        long t0 = System.currentTimeMillis();
        // Example: with t0 = 7000, a read of 7000 here and 7000 again below means the middle
        // message prints.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // The RuntimeException's message becomes the cause's toString, here
            // "java.lang.Exception: Failed".
            throw new RuntimeException(err);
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
        System.out.println("Hello");
    }

    /**
     * It ignores args and always writes the same line to standard output.
     */
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getCurrentDate() {
        Date d = new Date();
        return d;
    }

    void spinWait() {
        // An empty ten-step loop with no side effects.
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper is called with this activity and the intent just delivered to the running
        // instance.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
