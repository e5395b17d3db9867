/*
 * Shows a single layout as an Android Activity and passes each newly delivered intent to the
 * Sensors Analytics push helper. The framework drives both of these through onCreate and
 * onNewIntent. The other members share no fields and never call one another. Each one does a
 * single thing: reads the clock, builds a Date, prints to standard output, runs an empty loop, or
 * throws.
 */
package ak.goods.count.lxsxww22;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Qkevri8Activity extends Activity {

    /**
     * Each test in the chain reads the clock again, so it compares a fresh reading against start.
     * The first message prints only if the wall clock was set back between the calls. The second
     * prints while the reading still equals start, e.g. within the same millisecond.
     */
    void checkTimeOrder() {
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
            // The checked exception is caught at once and wrapped, so this method always ends by
            // throwing a RuntimeException whose getCause() is the "Failed" exception. It never
            // returns normally.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before any other setup here, because Android throws if an
        // Activity's onCreate skips the superclass call.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's whole content view.
        setContentView(R.layout.jk_ak_goods_count_lxsxww22_activity_qkevri8);
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printGreeting(String[] args) {
        // Being static, it can be called without an Activity instance, and it writes "Hello" plus
        // a line separator.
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
     * Returns current date
     * @return date
     */
    Date getCurrentDate() {
        // Every call allocates a new Date set to the moment of the call, to the millisecond, so
        // callers may change it without touching other results.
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
        // The body is empty, so the loop changes no state and the method returns once i reaches
        // 10.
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
        // The framework handling runs first. getIntent() keeps returning the launch intent unless
        // setIntent is called, so the new intent reaches only the code below.
        super.onNewIntent(intent);
        // The Sensors Analytics helper receives this Activity and the same new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Returns current date/time
     * @return current date/time
     */
    Date getDate() {
        return new Date();
    }

    /**
     * Returns current date
     * @return current date
     */
    Date getCreationDate() {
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
     * Iterates ten times
     */
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
