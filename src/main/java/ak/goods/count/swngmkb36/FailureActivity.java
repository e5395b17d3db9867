/*
 * Sets a layout when created and sends each new intent on to the Sensors Data push helper;
 * alongside sit four always-throwing methods, two clock comparisons, two printers, two empty loops
 * and three Date factories, all independent of each other and of any field.
 */
package ak.goods.count.swngmkb36;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class FailureActivity extends Activity {
    void failWithException() {
        // Throwing and catching locally turns the checked Exception into an unchecked one; a
        // caller that catches RuntimeException can reach the original through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failWithFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Prints "Time stood still!" when the second and third reads both equal nowMillis, as happens
     * when all three fall in the same millisecond.
     */
    void reportClockOrder() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_swngmkb36_activity_zjtmmbb27);
    }
    void reportClockState() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void failWithCrash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }

	void spinCounter() { for (int spinIndex = 0; spinIndex < 10; spinIndex++) { } }

	/**
	 * Each call builds a new Date from the current time, so two stamps are separate objects that
	 * may differ by a few milliseconds.
	 */
	Date currentStamp() { return new Date(); }
	Date createStamp() { return new Date(); }
	void spinDelay() { for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) { } }
	Date makeStamp() { return new Date(); }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
