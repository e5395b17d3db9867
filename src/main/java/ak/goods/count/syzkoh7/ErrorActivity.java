/*
 * Shows its layout on creation and forwards intents arriving at an existing instance to the
 * Sensors Data push helper. Four failWith methods always throw, two methods print a clock
 * comparison, five static methods print "Hello", one loop runs empty and one method returns a
 * Date; no member shares state with another.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ErrorActivity extends Activity {
    void failWithException() {
        // Wrapping in RuntimeException keeps the signature free of throws clauses while the
        // "Failed" Exception stays reachable through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockOrder() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void failWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout resource only after super.onCreate has run; savedInstanceState is passed
        // to super and not read here.
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_azwdla0);
    }
    void failWithFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failWithCrash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockState() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }

	void spinCounter() { for (int spinIndex = 0; spinIndex < 10; spinIndex++) { } }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The base method must run; the tracking call then receives this activity and the same
        // intent object.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

	/**
	 * Returns a new Date holding the time of the call.
	 */
	Date currentStamp() { return new Date(); }
}
