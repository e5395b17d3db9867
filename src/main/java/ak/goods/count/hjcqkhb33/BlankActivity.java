/*
 * An Android activity that shows one fixed layout when created and hands intents delivered to a
 * running instance to PushAutoTrackHelper. The other members read and write no fields, so they can
 * be called in any order and on any thread. They are clock comparisons that print to standard
 * output, methods that always throw, empty loops and Date factories.
 */
package ak.goods.count.hjcqkhb33;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankActivity extends Activity {
    /**
     * This method never returns normally. It always throws an unchecked RuntimeException whose
     * cause is a checked Exception with the message "Failed".
     */
    void raiseWrappedFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockDrift() {
        // The clock can be read three times: once here, once for the first test, and again for the
        // second test only if the first fails. For example, readings of 1000, 1000 and 1001 print
        // the moving-forward line.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call must come before setContentView, because Android throws
        // SuperNotCalledException when an onCreate override skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_hjcqkhb33_activity_srfkucb28);
    }
    void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void raiseWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The method never reads args, so null is accepted, and it prints Hello on every call.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static  void  printWelcome(String[] args) { System.out.println("Hello"); }
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Each call builds a new Date holding the current wall-clock milliseconds, so a caller can
     * change it without affecting other callers.
     */
    Date currentDate() { return new Date(); }
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // This does not update getIntent(); a later call to getIntent() still returns the
        // launching intent unless setIntent is called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    Date timestampNow() { return new Date(); }
}
