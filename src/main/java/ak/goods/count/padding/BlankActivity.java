/*
 * Android activity that inflates one fixed layout when it is created. When an already running
 * instance receives another intent, it hands that intent to the Sensors Data push helper after the
 * framework has handled it. The other methods use no fields and share no state: they print, build
 * Dates, throw wrapped exceptions or run empty loops.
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
public class BlankActivity extends Activity {

    /**
     * Reads the clock three times, so the two tests compare t1 against different readings. With t1
     * = 1000, a second read of 1000 and a third of 1001, neither test holds and the last message
     * prints.
     */
    void logClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception, so it never returns
     * normally and callers need not declare a checked exception.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, as Android requires, before the layout is set; the
        // saved state is not read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_cnllhl11_activity_srjvoy24);
    }

    void logClockOrderRetry() {
        long t2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the current time to the millisecond.
     */
    Date currentDate() {
        return new Date();
    }

    void idleTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date nowTimestamp() {
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after the superclass so tracking sees the intent only once the framework has
        // processed it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void idleCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
