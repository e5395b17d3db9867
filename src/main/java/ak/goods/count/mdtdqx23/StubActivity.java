/*
 * Serves one screen that loads a fixed layout at creation and hands any new intent to the Sensors
 * Analytics push helper after the base class sees it. Its other methods are independent helpers:
 * three clock comparisons printing one of three fixed lines, a method that always throws a wrapped
 * exception, five static printers that all write "Hello", an empty ten-step loop, and three
 * getters that each return a new Date. There are no fields, so calls leave nothing behind for
 * later ones.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StubActivity extends Activity {

    void checkTimeDirection() {
        long diffT = System.currentTimeMillis();
        // diffT holds the first reading; each comparison takes a fresh one, so three clock reads
        // decide which message is printed.
        if (System.currentTimeMillis() < diffT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == diffT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        try {
            // Always ends in a RuntimeException that wraps the checked Exception "Failed" as its
            // cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling super first is required by the framework; the layout resource is set only after
        // that.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_fmcfzv21);
    }

    void compareClockTicks() {
        long diffT = System.currentTimeMillis();
        // A tie at the first test does not guarantee the "Time stood still!" line, since the
        // else-if reads the clock once more and may see a later millisecond.
        if (System.currentTimeMillis() < diffT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == diffT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockState() {
        long diffT = System.currentTimeMillis();
        // Example: diffT 4000, then reads of 4000 and 4002 skip the first two branches and print
        // "Ok, time still moving forward".
        if (System.currentTimeMillis() < diffT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == diffT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other static printers, it ignores args and prints "Hello".
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // Ten empty iterations; nothing outside the loop is touched.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate() {
        // Each call returns its own Date for the current instant, never a shared one.
        Date currentDate = new Date();
        return currentDate;
    }

    Date getNow() {
        Date now = new Date();
        return now;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The intent reaches the base class first, then PushAutoTrackHelper for push tracking.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date getTimestamp() {
        Date timestamp = new Date();
        return timestamp;
    }
}
