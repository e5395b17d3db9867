/*
 * Runs as an Android Activity that inflates its layout on creation and sends each new intent to
 * the Sensors Analytics push helper once the framework has handled it. None of the other methods
 * reads or writes fields. Two compare clock readings, three always throw a wrapped exception, and
 * three static methods print "Hello". Three return new Date objects, and two run empty loops.
 */
package ak.goods.count.lxsxww22;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Ulzoym12Activity extends Activity {

    void checkTimeOrder() {
        // start holds the first reading, but each test calls the clock again. The "time
        // travelling" line therefore needs a wall clock set back between reads, and "stood still"
        // needs the same millisecond.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        // Identical logic to the method above; separate calls to it may print different lines,
        // because the outcome depends only on when each read happens.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate call is mandatory on Android and must come before the content
        // view is set.
        super.onCreate(savedInstanceState);
        // Uses this Activity's own layout resource as its full content view.
        setContentView(R.layout.jk_ak_goods_count_lxsxww22_activity_ulzoym12);
    }

    void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked exception is thrown and caught on the spot, then rethrown wrapped as a
            // RuntimeException with it as cause. So this method never returns.
            throw new RuntimeException(ex);
        }
    }
    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Always throws as well; the thrown RuntimeException carries the "Failed" exception as
            // its cause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printGreeting(String[] args) {
        // Static, so it needs no Activity; it writes "Hello" and a line separator to standard
        // output.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns current date
     * @return date
     */
    Date getCurrentDate() {
        // A new Date is built on each call from the current millisecond, so no two calls share an
        // object.
        return new Date();
    }

    /**
     * Gets current date
     * @return current date
     */
    Date getNow() {
        return new Date();
    }

    /**
     * Gets date stamp
     * @return date stamp
     */
    Date getDateStamp() {
        return new Date();
    }

    /**
     * This method is called when a new Intent is delivered.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Framework handling comes first. getIntent() still returns the launch intent unless
        // setIntent is called.
        super.onNewIntent(intent);
        // Passes this Activity and the new intent to the Sensors Analytics helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Iterates ten times
     */
    void spinTenTimes() {
        // With no body, the loop counts i from 0 to 9 and the method returns without any effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Iterates ten times
     */
    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
