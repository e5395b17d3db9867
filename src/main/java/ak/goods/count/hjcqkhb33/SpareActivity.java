/*
 * An Android activity that shows a fixed layout when created and passes intents delivered to a
 * live instance to PushAutoTrackHelper. Its other methods are independent of the lifecycle and of
 * each other: clock-read comparisons that print a line, always-throwing methods, static Hello
 * printers, an empty loop, and factories for the current Date.
 */
package ak.goods.count.hjcqkhb33;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SpareActivity extends Activity {
    void checkClockDrift() {
        // Up to three separate clock reads decide the output, and only a second read below start
        // reaches the first branch, which can happen when the wall clock is set back.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void raiseWrappedFailure() {
        // Every call ends in a RuntimeException wrapping an Exception with the message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Skipping this super call makes Android throw SuperNotCalledException. It must also come
        // before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_hjcqkhb33_activity_wsofdu20);
    }
    void raiseWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void rethrowAsRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    /**
     * The method is static and ignores args, which may be null, and it prints Hello.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public  static void  printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printFarewell(String[] args) { System.out.println("Hello"); }
    Date currentDate() { return new Date(); }
    void spinTenTimes() {
        // The body is empty; the counter runs from 0 to 10 and nothing else changes.
        for (int i = 0; i < 10; i++) {}
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Super runs first, and getIntent() is left unchanged unless setIntent is called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    /**
     * These three factories behave the same way, each returning a new Date for the current
     * millisecond.
     */
    Date timestampNow() { return new Date(); }
    Date dateNow() { return new Date(); }
    Date todayDate() { return new Date(); }
}
