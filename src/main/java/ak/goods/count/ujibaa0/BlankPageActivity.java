/*
 * An Activity that shows a fixed layout when it is created. When a new intent reaches an existing
 * instance, it passes the activity and that intent to the analytics SDK's push tracking helper.
 * The other members are independent helpers: printing Hello, comparing clock readings, wrapping a
 * checked exception, an empty loop and returning a Date. No field links these helpers to the
 * lifecycle callbacks, and the framework never calls them.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankPageActivity extends Activity {

    /**
     * Static and never reads args, so it runs without an activity instance.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void reportClockFirst() {
        // Baseline reading; the two tests below each read the clock again, so which line prints
        // depends on those later readings.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first; Android raises an error for an onCreate override that
        // does not call it.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it the whole window content; no views are
        // looked up afterwards.
        setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_hmsiyhb33);
    }

    void spinLoopFirst() {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is the checked exception
     * with message Failed.
     */
    void throwWrappedFirst() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    Date currentDateFirst() {
        return new Date();
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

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

    /**
     * Behaves like throwWrappedFirst; a caller has to expect the RuntimeException.
     */
    void throwWrappedSecond() {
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

    Date currentDateSecond() {
        return new Date();
    }

    /**
     * Like the other Date methods, returns a separate new object each call.
     */
    Date currentDateThird() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Framework handling runs before tracking. getIntent() keeps returning the launching
        // intent, because setIntent is not called here.
        super.onNewIntent(intent);
        // Gives the analytics SDK this activity and the newly delivered intent through its push
        // auto-track helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
