/*
 * An Android screen that sets a fixed layout when created and routes new intents to the analytics
 * push tracking helper. The bulk of the class is free-standing helpers. Five clock checks each
 * take a baseline time, read the clock again and print whether it went back, stayed or advanced.
 * Two wrappers convert a checked failure into an unchecked one. Static methods print a greeting,
 * Date methods return the current time, and a loop spins ten times. The helpers keep no state, so
 * their call order does not matter.
 */
package ak.goods.count.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class CountScreenActivity extends Activity {

    void checkClockJitter() {

        // This baseline is compared against up to two further readings, one per test. The outcome
        // depends on when each read lands, not on one fixed pair of values.
        long timeBefore = System.currentTimeMillis();

        // Reached only if the wall clock was adjusted backwards after the baseline read.
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDelay() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedError() {
        try {
            // The catch directly below always receives this, so the method's only exit is the
            // wrapped RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockBias() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDrift() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call; it must come before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_arebhib34_activity_xjgtblb37);
    }

    /**
     * Ignores args and writes the same greeting on every call.
     */
    public static void printBannerLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooterLine(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each call yields a distinct Date, so mutating it with setTime leaves other results
     * unchanged.
     */
    Date currentDateSlot() {
        return new Date();
    }

    Date currentDateEntry() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper receives both the activity and the intent. Because setIntent is never called,
        // getIntent() still returns the launch intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void runEmptyLoop() {
        // Empty body: i climbs from 0 to 9 and the method then returns with nothing changed.
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate() {
        return new Date();
    }
}
