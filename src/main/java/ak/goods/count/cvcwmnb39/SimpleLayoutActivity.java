/*
 * Activity that sets one fixed layout on creation and forwards intents delivered later to the
 * analytics push helper. Apart from those hooks, the class has no shared state. Its methods throw
 * wrapped exceptions, compare clock reads, print Hello from five static methods, spin empty loops
 * or return new Dates.
 */
package ak.goods.count.cvcwmnb39;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SimpleLayoutActivity extends Activity {
     /**
      * Always throws: the checked Exception is wrapped as the cause of a RuntimeException, so no
      * throws clause is needed.
      */
     void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
     /**
      * The equal test uses a newer reading than the less-than test. A millisecond tick between
      * them sends control to the moving-forward line even when the first two reads matched.
      */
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

    /**
     * super.onCreate runs first, as Activity requires, and then the layout is inflated from the
     * app's R class. The saved state bundle is never read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_padding_activity_simple_layout);
    }

     void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * All five static print methods ignore args and print the same Hello line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

     Date currentDate() {
        Date d1 = new Date();
        return d1;
    }
     /**
      * Ten loop iterations with nothing in the body; the method changes nothing.
      */
     void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
     void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Calls super before handing the activity and intent to PushAutoTrackHelper. The intent
     * returned by getIntent() is not replaced.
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
     /**
      * Returns a new Date for the current time, like currentDate and nowDate, so callers may
      * change it without affecting other callers.
      */
     Date currentTimestamp() {
        Date d1 = new Date();
        return d1;
    }

}
