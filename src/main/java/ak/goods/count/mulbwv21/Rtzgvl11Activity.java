/*
 * An Android screen that inflates a layout of its own and forwards each newly delivered Intent to
 * the Sensors Analytics push helper once the base class has handled it. The rest of the class is
 * stand-alone: static printers that ignore their arguments, current-time Date getters, empty
 * counted loops, four clock checks with identical bodies, and two methods that always throw a
 * wrapped exception. No member reads or writes shared state, so call order does not matter.
 */
package ak.goods.count.mulbwv21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Rtzgvl11Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base Activity has to be initialised before setContentView can attach the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mulbwv21_activity_rtzgvl11);
    }
    /**
     * The three static printers all write "Hello" followed by a line break and never read args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate() {
        return new Date();
    }
    /**
     * The empty loop has no lasting effect, so calling it changes no state.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    Date currentTimestamp() {
        return new Date();
    }
    void idleTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Up to three clock readings are taken. The equality test uses a third reading rather than the
     * second, so with start 2000, a second reading of 2000 and a third of 2001, the method reports
     * forward movement.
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
     * The body matches the other clock checks: one start reading, then a fresh reading for each
     * comparison.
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
     * Callers may catch RuntimeException and call getCause() to reach the original Exception.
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
        super.onNewIntent(intent);
        // Because getIntent() is not updated here, code that reads it later still sees the first
        // Intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
