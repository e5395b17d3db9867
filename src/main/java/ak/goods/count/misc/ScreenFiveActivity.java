/*
 * An activity whose onCreate shows one layout and whose onNewIntent lets the base class act before
 * passing the intent to the Sensors Analytics push helper. Alongside these lifecycle hooks sit
 * unrelated stateless methods. They print a clock comparison, throw a wrapped "Failed" exception,
 * print "Hello", return the current Date, or loop ten times with no body.
 */
package ak.goods.count.misc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ScreenFiveActivity extends Activity {
    void reportState() {
        // Three separate clock reads are involved: one stored in ts and one in each comparison. A
        // reading equal to ts at the first test can still be followed by a larger reading at the
        // second.
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mbtsqg6_activity_zcxupab26);
    }

    void checkTimeDirection() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void wrapFailure() {
        try {
            // The wrapping keeps the original exception reachable through getCause() while letting
            // the method skip a throws declaration.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHi(String[] args) {
        final var message = "Hello";
        // Being static, this can run without an activity instance, and its output goes to standard
        // output.
        System.out.println(message);
    }

    public static void printHello(String[] args) {
        final var message = "Hello";
        System.out.println(message);
    }

    public static void printGreeting(String[] args) {
        final var message = "Hello";
        System.out.println(message);
    }

    Date currentDate() {
        return new Date();
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCounterLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date newDate() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs each time an already running instance of the activity is sent a new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
