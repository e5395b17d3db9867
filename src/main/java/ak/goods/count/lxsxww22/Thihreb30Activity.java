/*
 * Acts as an Android Activity that shows its layout when created and hands each new intent to the
 * Sensors Analytics push helper after the framework has handled it. Its other methods are
 * independent and keep no fields. Two print which of three clock comparisons held, and one always
 * throws a wrapped exception. Several run ten empty iterations, three return the current time as
 * new Date objects, and one static method prints "Hello".
 */
package ak.goods.count.lxsxww22;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Thihreb30Activity extends Activity {

    void checkTimeOrder() {
        // start is read once. The next two tests each read the clock again, so the first message
        // needs a wall clock set back in between, and the second needs a reading still within the
        // same millisecond as start.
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
        // Android requires the superclass onCreate call, so it comes before the layout is set.
        super.onCreate(savedInstanceState);
        // Inflates this Activity's layout resource as the full content view.
        setContentView(R.layout.jk_ak_goods_count_lxsxww22_activity_thihreb30);
    }

    void compareClockTicks() {
        // Works just like the comparison above, with three separate clock reads; only the order of
        // the reads decides which message appears.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Always throws: the checked "Failed" exception becomes the cause of a new
            // RuntimeException, so the method never completes normally.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printGreeting(String[] args) {
        // Static, so it needs no Activity instance and writes "Hello" on its own line.
        System.out.println("Hello");
    }

    /**
     * Iterates ten times
     */
    void spinTenTimes() {
        // With an empty body the ten passes leave no trace; the method returns after i reaches 10.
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
     * Returns current date
     * @return date
     */
    Date getCurrentDate() {
        // A new Date is made on every call, holding the millisecond at which it was built.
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
    void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * This method is called when a new Intent is delivered.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Superclass handling first. getIntent() still returns the launch intent afterwards unless
        // setIntent is called.
        super.onNewIntent(intent);
        // Gives the Sensors Analytics helper this Activity and the newly delivered intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Iterates ten times
     */
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Iterates ten times
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Iterates ten times
     */
    void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Gets date stamp
     * @return date stamp
     */
    Date getDateStamp() {
        // Like the other date methods here, this returns a separate Date for the current moment,
        // so callers can change it freely.
        return new Date();
    }
}
