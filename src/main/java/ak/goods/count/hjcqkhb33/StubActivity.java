/*
 * An Android activity that sets its content layout in onCreate and hands intents arriving at an
 * existing instance to PushAutoTrackHelper. None of its methods touches activity state or shares
 * fields. Clock comparisons print one of three lines, some methods always throw wrapped
 * exceptions, static methods print Hello, loops run empty, and Date factories return the current
 * time.
 */
package ak.goods.count.hjcqkhb33;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StubActivity extends Activity {
    void checkClockDrift() {
        // A clock jump backward between reads selects the first branch, because
        // System.currentTimeMillis follows wall-clock time rather than a monotonic source.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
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
    void raiseWrappedFailure() {
        // Throwing and catching locally turns a checked Exception into an unchecked one, so the
        // method always exits with a RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must run first; the framework throws SuperNotCalledException if an
        // onCreate override omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_hjcqkhb33_activity_vivwvgb32);
    }
    void checkClockStep() {
        // The equal test reads the clock a third time, so start 2000 followed by reads of 2000 and
        // 2001 prints "Ok, time still moving forward".
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void raiseWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The method is static and ignores args, so it can be called with null and without an activity
     * instance.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public  static void  printWelcome(String[] args) { System.out.println("Hello"); }
    void spinTenTimes() {
        // The body is empty, so only the counter changes, and it stops at 10.
        for (int i = 0; i < 10; i++) {}
    }
    Date currentDate() { return new Date(); }
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Each call creates a separate Date object holding the current millisecond, so a caller can
     * change it freely.
     */
    Date timestampNow() { return new Date(); }
    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The platform processes the intent first, then the same intent and this activity go to
        // the helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
