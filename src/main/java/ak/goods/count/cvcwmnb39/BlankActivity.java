/*
 * Activity that inflates one fixed layout in onCreate and forwards each new intent to the
 * analytics push helper. The other methods are independent and share no fields. They compare clock
 * readings, throw wrapped exceptions, print Hello, return new Dates or run empty loops.
 */
package ak.goods.count.cvcwmnb39;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankActivity extends Activity {

     /**
      * The first read fixes now; the two tests each read the clock again. With now at 500 and
      * later reads 500 then 500, it prints the stood-still line. With a last read of 501, it
      * prints the moving-forward line.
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
     * The layout comes from the app's generated R class. Nothing in savedInstanceState is read
     * back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_padding_activity_blank);
    }

     /**
      * Wraps the freshly thrown checked Exception in a RuntimeException and rethrows it, so every
      * call ends in an unchecked throw.
      */
     void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
     void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Prints Hello and ignores args, as the other static print methods in this class do.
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
      * An empty loop of ten steps; the method returns with no state changed.
      */
     void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The super call comes first so Activity handles the intent as usual before
     * PushAutoTrackHelper sees it. The activity's stored intent is left as the one it started
     * with.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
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
      * Builds and returns a new current-time Date; it gives the same kind of result as
      * currentDate, nowDate and todayDate.
      */
     Date currentTimestamp() {
        Date d1 = new Date();
        return d1;
    }
     Date todayDate() {
        Date d1 = new Date();
        return d1;
    }

}
