/*
 * An Android activity that shows one layout when created and passes new intents to
 * PushAutoTrackHelper. The remaining members are independent, stateless helpers: three-read clock
 * comparisons that print a line, always-throwing methods, static methods that print Hello, empty
 * loops, and a method that returns the current Date.
 */
package ak.goods.count.hjcqkhb33;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlainActivity extends Activity {
    void checkClockDrift() {
        // The first comparison uses the second clock read. Only when that read is not below start
        // does a third read decide between the "stood still" and "moving forward" lines.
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
    void raiseWrappedFailure() {
        // The method always throws, so a caller gets a RuntimeException wrapping an Exception with
        // the message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, or it throws SuperNotCalledException;
        // setContentView comes after this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_hjcqkhb33_activity_upuyreb30);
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
    void checkClockStep() {
        // Reads within the same millisecond give equal values, so a fast machine often prints
        // "Time stood still!" here.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    /**
     * These static methods ignore their argument, which may be null, and each prints Hello to
     * standard output.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public  static void  printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printFarewell(String[] args) { System.out.println("Hello"); }
    void spinTenTimes() {
        // The loop does no work in its body; it finishes with i equal to 10 and changes nothing.
        for (int i = 0; i < 10; i++) {}
    }
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // onNewIntent does not update getIntent(), so code reading the intent later must use this
        // parameter or call setIntent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * The method returns a new Date set to the current time on every call.
     */
    Date currentDate() { return new Date(); }
}
