/*
 * An activity that sets its content to one layout on creation. When a new intent arrives, the base
 * class handles it before the activity and intent are handed to the Sensors Analytics push
 * tracking helper. The remaining methods share no state: they print clock comparisons or "Hello",
 * throw a wrapped exception, return the current Date, or loop ten times without effect.
 */
package ak.goods.count.misc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ScreenTwoActivity extends Activity {
    void checkTimeDirection() {
        // ts holds the first of up to three clock reads. Each of the two comparisons takes a fresh
        // reading instead of reusing one value.
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mbtsqg6_activity_witkjcb28);
    }

    void reportTimeDirection() {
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

    void logTimeDirection() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello(String[] args) {
        // The args parameter is never read, so any array, or null, prints the same single line.
        final var message = "Hello";
        System.out.println(message);
    }

    public static void printGreeting(String[] args) {
        final var message = "Hello";
        System.out.println(message);
    }

    public static void sayHi(String[] args) {
        final var message = "Hello";
        System.out.println(message);
    }

    public static void sayHello(String[] args) {
        final var message = "Hello";
        System.out.println(message);
    }

    public static void greet(String[] args) {
        final var message = "Hello";
        System.out.println(message);
    }

    Date currentDate() {
        // Each call allocates a new mutable Date holding the current time in milliseconds. A
        // caller may change its copy without affecting later results.
        return new Date();
    }

    Date newDate() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // The activity's stored intent is not replaced here, so getIntent() keeps returning the
        // launch intent unless setIntent is called elsewhere.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
