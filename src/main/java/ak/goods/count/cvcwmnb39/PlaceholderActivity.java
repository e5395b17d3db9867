/*
 * Activity that shows one fixed layout and passes newly delivered intents to the analytics SDK's
 * push helper. The framework drives onCreate and onNewIntent. The remaining methods keep no state
 * and call no other method. They print clock comparisons, throw wrapped exceptions, return fresh
 * Dates or spin through empty loops.
 */
package ak.goods.count.cvcwmnb39;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed; no
     * path returns normally.
     */
    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

     /**
      * Each branch takes its own clock reading, so the less-than and equal tests compare start
      * with two different later values. The printed line depends on when the millisecond ticks
      * between reads.
      */
     void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
     void logClockStatus() {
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
     * super.onCreate must run before setContentView, as Activity requires. The saved state bundle
     * is only passed through, never read, so this screen restores nothing of its own.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_padding_activity_placeholder);
    }

     void compareClockTime() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
     /**
      * Returns a new Date for the current instant on every call; callers own the object and may
      * change it.
      */
     Date currentDate() {
        Date d1 = new Date();
        return d1;
    }
     /**
      * Counts i from 0 to 9 with an empty body; it has no side effect.
      */
     void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
     void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }
     void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Calls super first, then gives the activity and the new intent to PushAutoTrackHelper. The
     * annotation marks the method for the same SDK's instrumentation. getIntent() still returns
     * the first intent, because setIntent is never called here.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
     Date nowDate() {
        Date d1 = new Date();
        return d1;
    }
     void waitMoment() {
        for (int i = 0; i < 10; i++) {
        }
    }
     void delayTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }


}
