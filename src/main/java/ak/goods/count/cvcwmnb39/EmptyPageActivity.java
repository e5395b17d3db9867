/*
 * Activity that shows a fixed layout and forwards each intent delivered to a running instance to
 * the analytics push helper. Its other methods have no fields between them and no ordering needs.
 * Each one prints a clock comparison, throws a wrapped exception, prints Hello, spins an empty
 * loop or returns a current Date.
 */
package ak.goods.count.cvcwmnb39;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyPageActivity extends Activity {
     /**
      * Reads the clock three times at most. For example, now = 2000, then 2000, then 2001: the
      * first test fails, the second fails against the newer read, and the moving-forward line
      * prints.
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
      * The catch turns the checked Exception "Failed" into the cause of a RuntimeException and
      * rethrows it, so the method always ends abruptly.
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

    /**
     * Activity requires super.onCreate before the content view is set; the bundle is passed up
     * unread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_padding_activity_empty_page);
    }

     /**
      * Behaves like failWithException and wrapFailure: each throws an unchecked exception wrapping
      * a new checked one.
      */
     void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
     /**
      * The second and third tests each take a new clock value rather than reusing one, so timing
      * within the call picks the output line.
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
     void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Prints Hello no matter what args holds; printGreeting and printWelcome print the same text.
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

     Date currentDate() {
        Date d1 = new Date();
        return d1;
    }
     /**
      * The loop runs ten times with an empty body, so the call returns at once with nothing
      * changed.
      */
     void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
     void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date nowDate() {
        Date d1 = new Date();
        return d1;
    }

    /**
     * Lets Activity handle the intent first, then passes it to PushAutoTrackHelper; the annotation
     * flags the method for that SDK.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
