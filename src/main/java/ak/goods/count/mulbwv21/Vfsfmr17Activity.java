/*
 * An Android screen that inflates its layout on creation and sends each newly delivered Intent to
 * the Sensors Analytics push helper after the base class has handled it. The remaining members
 * have no fields and no links to one another: three "Hello" printers, three current-time Date
 * getters, empty loops, three clock checks with identical bodies, and two methods that always
 * throw.
 */
package ak.goods.count.mulbwv21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Vfsfmr17Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate restores the base Activity state from savedInstanceState, which may be
        // null on a first launch, before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mulbwv21_activity_vfsfmr17);
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * currentDate, currentTimestamp and nowDate behave the same way: each returns a new Date for
     * the moment of the call.
     */
    Date currentDate() {
        return new Date();
    }
    Date currentTimestamp() {
        return new Date();
    }
    void idleTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
    Date nowDate() {
        return new Date();
    }
    /**
     * Each branch prints exactly one line; at most three clock readings are taken, and the last
     * one only when the first comparison fails.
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
    /**
     * Apart from its name, the logic matches checkClockDirection; with start 300 and first reading
     * 299, it prints the time-travel message and takes no third reading.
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
     * The thrown RuntimeException carries the checked Exception as its cause, so both stack traces
     * appear when it is printed.
     */
    void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The new Intent is not stored with setIntent, so getIntent() keeps returning the launch
        // Intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
