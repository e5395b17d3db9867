/*
 * An Android screen that shows one layout when created and passes any later launch intent to the
 * Sensors Data push-tracking helper. None of the other methods is called from these lifecycle
 * callbacks. They stand alone: clock checks that compare successive System.currentTimeMillis
 * readings and print one line, static printers that write Hello, and methods that return a new
 * Date. No fields are shared, so the methods can run in any order and any number of times.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ClockCheckActivity extends Activity {

    /**
     * Reads the wall clock up to three times: once into start, once for the less-than test and
     * once more for the equality test, so the two tests see different readings. For example, with
     * start at 1000, a second read of 1000 skips the first branch, and a third read of 1001 fails
     * the equality test, so the forward message prints. The first branch can only fire if the
     * system time is set back between reads, since currentTimeMillis is not monotonic.
     */
    void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Uses the same three-read comparison as checkClockOrder; which line prints depends only on
     * how the clock moves between reads, and no state is left behind.
     */
    void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockStatus() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call before anything else; skipping it makes the
        // activity fail with an exception.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource into the window; any view lookups must come after
        // this call.
        setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_yjxzkv21);
    }

    void checkClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static, and args is never read, so null or an empty array is accepted; it always writes the
     * same line to standard output, which on Android goes to the log rather than the screen.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Lets the framework handle the intent first; getIntent still returns the original intent
        // afterwards, because setIntent is not called here.
        super.onNewIntent(intent);
        // Passes both this activity and the newly delivered intent to the Sensors Data push
        // helper, after the superclass has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond, so a caller can
     * change the result without affecting any other caller.
     */
    Date currentDateStamp() {
        return new Date();
    }
    Date currentDateValue() {
        return new Date();
    }
}
