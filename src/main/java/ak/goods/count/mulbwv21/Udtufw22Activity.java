/*
 * An Android screen that inflates its layout during creation and, when a new Intent reaches the
 * existing instance, lets the base class handle it before passing it to the Sensors Analytics push
 * helper. The other members are independent and share no fields: four "Hello" printers, Date
 * getters, empty loops, one clock comparison and four methods that always throw.
 */
package ak.goods.count.mulbwv21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Udtufw22Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling super first is required by Android; leaving it out leads to
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mulbwv21_activity_udtufw22);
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
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }
    /**
     * A new Date is built on each call and holds the milliseconds read at that moment.
     */
    Date currentDate() {
        return new Date();
    }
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
     * With start 800, readings of 801 and then 802 fail the first test, fail the equality test and
     * reach the final branch.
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
     * All four throwing methods behave the same: a checked Exception with message "Failed" is
     * wrapped in a RuntimeException and thrown, so they never return.
     */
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
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // onNewIntent runs only on an instance that already exists, which is why the helper is
        // called here as well as at launch.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
