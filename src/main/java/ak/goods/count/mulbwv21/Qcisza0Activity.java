/*
 * An Android screen that inflates its own layout when created. When a new Intent reaches an
 * existing instance, it first lets the framework handle it and then passes it to the Sensors
 * Analytics push helper. The other members share no state: printers writing "Hello", fresh Date
 * getters, empty loops, clock checks and methods that always throw.
 */
package ak.goods.count.mulbwv21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Qcisza0Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before anything else; Android raises SuperNotCalledException
        // if it is skipped, and the layout is set only after the base Activity is ready.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mulbwv21_activity_qcisza0);
    }
    /**
     * Both static printers ignore args and print the same "Hello" line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate() {
        return new Date();
    }
    Date currentTimestamp() {
        return new Date();
    }
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    void idleTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
    void checkClockDirection() {
        // start is read once, and each test takes a fresh reading. For example, with start 1000, a
        // first reading of 1000 and a second of 1001, both tests fail and the forward message
        // prints.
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
    void failWithCause() {
        // getCause() on the thrown RuntimeException returns the checked Exception, whose message
        // is "Failed".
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
    void failWithWrap() {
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
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent() still returns the Intent that first started this
        // instance; only the helper receives the new one.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
