/*
 * An Activity that inflates one layout resource in onCreate and reports each newly delivered
 * intent to the analytics SDK's push helper after the framework has handled it. Alongside these
 * are self-contained helpers with no fields: clock comparisons, exception wrappers, Hello
 * printers, a Date factory and an empty loop. Nothing in the lifecycle calls them, and none
 * depends on activity state, so they can be called at any time.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyScreenActivity extends Activity {

    /**
     * The catch clause always receives the exception thrown just above, so control always leaves
     * through the RuntimeException that wraps it.
     */
    void throwWrappedFirst() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockFirst() {
        // Milliseconds since the epoch from the wall clock. Because the clock can be adjusted, a
        // later reading can in principle be smaller, which the first branch checks.
        long time = System.currentTimeMillis();
        // A reading taken after the baseline, compared as a plain long; if it is smaller, only the
        // first message prints.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same always-throwing wrapper as throwWrappedFirst.
     */
    void throwWrappedSecond() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThird() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFourth() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFifth() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView so the window is set up by the framework first.
        super.onCreate(savedInstanceState);
        // Replaces any content with the inflated layout; the method keeps no references to its
        // views.
        setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_hwjlpdb29);
    }

    /**
     * Same logic as reportClockFirst; exactly one of the three lines prints per call.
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
     * Static and ignores args; prints Hello followed by a line separator.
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

    /**
     * A new Date snapshot of the current time in milliseconds.
     */
    Date currentDateFirst() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Lets the framework deliver the intent before tracking sees it; the activity's stored
        // intent is not replaced.
        super.onNewIntent(intent);
        // Passes this instance and the new intent to the analytics SDK helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Counts i from 0 to 9 with an empty body and leaves no state behind.
     */
    void spinLoopFirst() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
