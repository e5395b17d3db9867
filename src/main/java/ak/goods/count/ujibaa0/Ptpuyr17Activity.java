/*
 * Android activity that shows its own layout when created and hands every later intent delivered
 * to a running instance to the Sensors Data push helper. It has no fields, so the only ordering
 * that matters is the framework lifecycle. The other methods stand alone. The clock checks compare
 * back-to-back clock reads and print a message, the throw methods always end in a
 * RuntimeException, the print methods write Hello, and the date methods return the moment they are
 * called.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Ptpuyr17Activity extends Activity {


    /**
     * Each branch reads the clock again, so the equality test uses a third reading. For example,
     * with t1 = 1000, a second read of 1000 fails the first test, and a third read of 1001 prints
     * the forward message. A "less than" result is possible only if the wall clock is set back
     * between reads.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }



    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, so callers need no throws clause and can reach the original
     * through getCause().
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android throws if an onCreate override
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_ptpuyr17);
    }


    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }




    /**
     * Prints Hello whatever s holds. The array is never read, so null or empty input behaves the
     * same.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }



    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }



    public static void printWelcome(String[] s) {
        System.out.println("Hello");
    }



    public static void printHi(String[] s) {
        System.out.println("Hello");
    }







    /**
     * The loop runs i from 0 to 9 with an empty body, so it returns nothing and changes no state.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Each call builds a new Date holding the current time, so two calls give distinct objects.
     */
    Date currentDate() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs after the superclass call and passes this activity and the incoming intent to
        // the push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    Date freshDate() {
        return new Date();
    }

    Date newDate() {
        return new Date();
    }
}
