/*
 * Android activity that shows one fixed layout and, when it gets a new intent, passes the intent
 * on to the Sensors Data push helper. The other methods are independent and stateless: each
 * throws, prints, returns the current Date or loops without effect, and none reads or changes the
 * activity.
 */
package ak.goods.count.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

/**
 * Shows its layout and reports new intents to the push tracking of Sensors Data.
 */
public class IdleActivity extends Activity {

    /**
     * The catch turns the checked Exception into a RuntimeException cause, so every call ends in
     * an unchecked throw.
     */
    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three clock reads: t1, one for the less-than test and one for the equality test. The message
     * depends on when each read lands, not on a single comparison.
     */
    void logClockOne() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first, before the layout is inflated; savedInstanceState is
        // passed on but not used here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_cnllhl11_activity_xlnjabb27);
    }

    void logClockSeven() {
        long t7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its argument, so a null or empty array behaves the same; it prints Hello with a line
     * break.
     */
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new object each time, holding the milliseconds at the moment of the call.
     */
    Date currentDateThree() {
        return new Date();
    }

    /**
     * Counts from 0 to 9 with an empty body, then returns.
     */
    void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs only after super.onNewIntent so the Sensors Data helper sees an intent the
        // framework has already handled.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateFour() {
        return new Date();
    }
}
