/*
 * An Activity that sets a fixed layout when created and forwards later intents to the analytics
 * SDK push helper in onNewIntent. Its other members share no state with these callbacks or with
 * each other. They print Hello, compare system clock readings, rethrow a checked exception as
 * unchecked, loop ten times with no work, or return a new Date. Each can be called alone, in any
 * order.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StaticLayoutActivity extends Activity {

    void reportClockFirst() {
        // Baseline reading that the next two conditions compare against, each using its own new
        // reading.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Prints only when the second new reading equals the baseline exactly; for example,
            // with baseline 500 and a reading of 500, this line prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked exception never leaves the try block and comes out as the cause
     * of a RuntimeException.
     */
    void throwWrappedFirst() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, or Android rejects the override.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into this activity's window.
        setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_iimexgb32);
    }

    void throwWrappedSecond() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as reportClockFirst.
     */
    void reportClockSecond() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThird() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockThird() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no activity instance; args is never read.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty loop of ten steps with no effect outside the method.
     */
    void spinLoopFirst() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Framework handling of the new intent comes before tracking; getIntent() still returns
        // the intent the activity was started with.
        super.onNewIntent(intent);
        // Hands this activity and the incoming intent to the analytics SDK's push auto-track
        // helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Returns a new, separate Date for each call.
     */
    Date currentDateFirst() {
        return new Date();
    }

    /**
     * Works the same as spinLoopFirst.
     */
    void spinLoopSecond() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
