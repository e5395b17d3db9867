/*
 * Activity that sets a fixed layout when created and passes intents delivered to a running
 * instance on to the analytics push helper. Besides those two lifecycle hooks, it holds many
 * independent methods with no shared state. Four variants print a line comparing successive clock
 * reads, four always throw a RuntimeException wrapping a checked one, and the rest print Hello,
 * spin through empty loops or return fresh Dates.
 */
package ak.goods.count.cvcwmnb39;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StubActivity extends Activity {
     /**
      * Only the first reading is kept. Each test fetches a newer value, so the comparisons are not
      * against one fixed pair of times.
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
     * Calls super.onCreate before inflating the layout, as the framework needs; no saved state is
     * restored here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_padding_activity_stub);
    }

     /**
      * Start is read once. If the clock is stepped back between the first and second reads, the
      * less-than test holds and the time-travelling line prints. Otherwise the later reads decide
      * between the other two lines.
      */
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
     /**
      * Prints one of three fixed lines; which one depends on how the millisecond clock moves
      * during the call.
      */
     void verifyClockMoving() {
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
      * Any caller gets a RuntimeException with the checked Exception as its cause; there is no
      * normal return.
      */
     void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
     void reportClockDrift() {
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
     void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * args is unused here, so passing null is harmless; the method only prints Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

     /**
      * Ten empty iterations, from 0 through 9; nothing is computed or stored.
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
     * Forwards the new intent to PushAutoTrackHelper after the super call. getIntent() keeps
     * returning the launch intent unless setIntent is called, and this method never calls it.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Returns a newly made Date for the current time on each call, never a shared instance.
     */
    Date currentDate() {
        Date d1 = new Date();
        return d1;
    }

    Date nowDate() {
        Date d1 = new Date();
        return d1;
    }

}
