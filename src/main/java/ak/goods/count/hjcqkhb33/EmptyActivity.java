/*
 * An Android activity that shows its layout when created and passes each new intent to
 * PushAutoTrackHelper after the platform handles it. Its helpers keep no state: clock comparisons
 * that print, an always-throwing method, static Hello printers, empty loops and Date factories.
 */
package ak.goods.count.hjcqkhb33;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the super call in onCreate and throws SuperNotCalledException if it is
        // missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_hjcqkhb33_activity_tiidqn13);
    }
    void checkClockDrift() {
        // The second and third clock reads happen separately, so the equal branch is decided
        // against a fresh value. If both reads fall in the same millisecond as start, "Time stood
        // still!" is printed.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void raiseWrappedFailure() {
        // The checked exception is wrapped so that the method needs no throws clause, and callers
        // always receive a RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    /**
     * Static, so it can be called without an instance; the argument array is ignored and may be
     * null.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public  static void  printNotice(String[] args) { System.out.println("Hello"); }
    public static void printFarewell(String[] args) { System.out.println("Hello"); }
    public static  void  printBanner(String[] args) { System.out.println("Hello"); }
    void spinTenTimes() {
        // The loop body is empty, so the method changes no state and returns after i reaches 10.
        for (int i = 0; i < 10; i++) {}
    }
    Date currentDate() { return new Date(); }
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The order runs the platform's handling before the helper call, and the same intent
        // object is passed to both.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    Date timestampNow() { return new Date(); }
    /**
     * The method returns a new Date on every call, with millisecond precision.
     */
    Date dateNow() { return new Date(); }
}
