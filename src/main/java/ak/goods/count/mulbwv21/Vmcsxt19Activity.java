/*
 * An Android screen that inflates its own layout when created and forwards each newly delivered
 * Intent to the Sensors Analytics push helper once the framework has handled it. The other members
 * are stand-alone: four static printers that each write "Hello", four empty counted loops, four
 * clock comparisons with identical bodies and one method that always throws a wrapped exception.
 * None of them touches shared state or calls another, so they may run in any order without
 * affecting the screen.
 */
package ak.goods.count.mulbwv21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class Vmcsxt19Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base Activity is initialised first, so the layout set on the next line is attached
        // to a fully created Activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mulbwv21_activity_vmcsxt19);
    }
    /**
     * All four printers ignore args and write the same "Hello" line to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }
    /**
     * These loops perform no work and leave nothing behind once they return.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
    void idleTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
    void waitTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Example: with start 7000, a first reading of 7000 and an equality reading of 7000, the
     * second branch prints "Time stood still!".
     */
    void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStillness() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockMonotonic() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * This check can print the time-travel message only if the wall clock is adjusted backwards
     * between the start reading and the next one.
     */
    void checkClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Any caller gets a RuntimeException whose cause is a checked Exception with message "Failed";
     * the method never returns normally.
     */
    void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The base class handles the Intent before the helper is called, keeping the framework
        // step ahead of tracking.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
