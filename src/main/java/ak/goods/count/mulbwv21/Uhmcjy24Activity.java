/*
 * An Android screen that inflates its own layout when created and forwards each newly delivered
 * Intent to the Sensors Analytics push helper after the framework has handled it. The other
 * members need no imports beyond the platform and share no state: one "Hello" printer, four empty
 * counted loops, three clock comparisons and five methods that always throw a wrapped exception.
 * Each can be called alone and in any order.
 */
package ak.goods.count.mulbwv21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class Uhmcjy24Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base class initialisation has to come first, so that setContentView works on a fully
        // created Activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mulbwv21_activity_uhmcjy24);
    }
    /**
     * args may be null or empty without effect, since it is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each of the four loop methods only increments a local counter ten times and returns nothing.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    void idleTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
    void waitTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * The first test catches a clock that moved backwards, the second a clock still on the same
     * millisecond, and anything else reaches the forward branch.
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
    /**
     * Because every comparison takes a new reading, the result shows how the clock moved across
     * separate calls, not within a single sample.
     */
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
     * Wrapping turns the checked Exception into an unchecked one, so callers need not declare or
     * catch it; the message "Failed" stays on the cause.
     */
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithMessage() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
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
        // The helper call comes after super.onNewIntent, so the framework's handling is already
        // complete when tracking sees the Intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
