/*
 * An Android screen with no fields: onCreate shows its layout and onNewIntent passes later intents
 * to the push auto-track helper. Alongside these sit standalone methods that compare clock
 * readings and print, throw a wrapped exception, print "Hello", run empty loops or return the
 * current Date, and nothing in the class calls them.
 */
package ak.goods.count.efaeieb30;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout is chosen whether or not savedInstanceState is null, so a recreated
        // screen shows the same view.
        setContentView(R.layout.jk_ak_goods_count_efaeieb30_activity_vvgcaj9);
    }

    void logTimeOrder() {
        long t0 = System.currentTimeMillis();
        // This first branch needs the wall clock to step backwards between the two reads, for
        // instance after a time change on the device.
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
            // The original "Failed" exception survives as the cause, so a stack trace shows both
            // the wrapper and the Exception that was thrown.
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

    void logTimeTick() {
        long t0 = System.currentTimeMillis();
        // With t0 = 42, a read of 43 here is not smaller, and a read of 43 below is not equal, so
        // the else branch prints the forward message.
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

    void idleLoop() {
        // These are ten empty iterations, and the counter is local, so nothing persists between
        // calls.
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getCurrentDate() {
        Date d = new Date();
        return d;
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getTimestamp() {
        Date d = new Date();
        return d;
    }

    void busyLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs on every delivery to the existing instance, after the superclass has handled
        // the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
