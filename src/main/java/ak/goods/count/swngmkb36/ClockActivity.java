/*
 * Sets its layout on creation and forwards later intents to the Sensors Data push helper, while
 * its remaining methods stand alone: four identical wall-clock comparisons, four methods that
 * always throw, two static printers, two ten-step empty loops and two Date factories. None of them
 * reads or writes a field.
 */
package ak.goods.count.swngmkb36;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ClockActivity extends Activity {
    void failWithError() {
        // The checked Exception is created and caught in the same block, so every call surfaces as
        // a RuntimeException whose getCause().getMessage() is "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Three separate currentTimeMillis calls can be made: one saved, one for the less-than test
     * and, only when that test fails, one for the equality test.
     */
    void reportClockOrder() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void failWithFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockState() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void failWithCrash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Activity throws SuperNotCalledException if it is
        // skipped; the layout is set afterwards.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_swngmkb36_activity_zesatq16);
    }
    void reportClockTrend() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void reportClockDrift() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }

	/**
	 * Counts spinIndex from 0 to 9 with an empty body, so it returns with no effect beyond the ten
	 * increments.
	 */
	void spinCounter() { for (int spinIndex = 0; spinIndex < 10; spinIndex++) { } }

	Date currentStamp() { return new Date(); }
	Date createStamp() { return new Date(); }
	void spinDelay() { for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) { } }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
