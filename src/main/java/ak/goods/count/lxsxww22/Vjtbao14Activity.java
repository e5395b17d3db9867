/*
 * Serves as an Android Activity that shows one layout on creation and gives each later intent to
 * the Sensors Analytics push helper. Its other methods work alone, keep no state and can be called
 * in any order. Five print which of three clock comparisons held, and one always throws. Two
 * static methods print "Hello", three return the current time as new Dates, and two loop ten times
 * with empty bodies.
 */
package ak.goods.count.lxsxww22;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Vjtbao14Activity extends Activity {

    void checkTimeOrder() {
        // Only start is saved. Each later test reads the clock again, so "time travelling" shows
        // only if the wall clock was set back between reads, and "stood still" only within the
        // same millisecond.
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
        // Same three-way test; the last branch covers every case where both later readings were
        // neither below nor equal to start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        // No field is involved, so the printed line depends only on the clock values at the
        // moments of each read.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // As in the other checks, a run that spans a millisecond boundary falls through to "Ok,
        // time still moving forward".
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
        // Android requires this superclass call, so it comes before the layout is inflated.
        super.onCreate(savedInstanceState);
        // Inflates this Activity's own layout resource and sets it as the whole content view.
        setContentView(R.layout.jk_ak_goods_count_lxsxww22_activity_vjtbao14);
    }

    void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Catching and wrapping means each call ends with a RuntimeException whose cause is
            // the checked "Failed" exception; the method never returns.
            throw new RuntimeException(ex);
        }
    }
    void checkClockDrift() {
        // Separate clock reads in each test again, so the three outcomes depend on timing alone.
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
     * Prints a greeting
     * @param args unused
     */
    public static void printGreeting(String[] args) {
        // Static and separate from the Activity's lifecycle, it prints the single line "Hello".
        System.out.println("Hello");
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gets current date
     * @return current date
     */
    Date getDate() {
        // Every call returns a new Date for the current millisecond, so callers can change it
        // without side effects.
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
     * Iterates ten times
     */
    void spinTenTimes() {
        // Nothing happens inside the loop; it runs ten passes and returns.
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

    /**
     * This method is called when a new Intent is delivered.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The framework handles the new intent first. getIntent() keeps the launch intent unless
        // setIntent is called.
        super.onNewIntent(intent);
        // Hands this Activity and the same intent to the Sensors Analytics helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Returns stamp date
     * @return date stamp
     */
    Date getDateStamp() {
        // Returns a fresh Date, separate from any earlier result of this or the other date
        // methods.
        return new Date();
    }
}
