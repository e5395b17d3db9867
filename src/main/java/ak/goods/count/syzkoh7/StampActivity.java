/*
 * Displays its layout on creation and hands each later intent to the Sensors Data push helper; the
 * rest are independent members that print clock comparisons or "Hello", run an empty loop or
 * return fresh Date objects from five near-identical methods.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StampActivity extends Activity {
    /**
     * Uses up to three clock reads; with reads of 2000 then 1999 the first branch prints "Time
     * travelling, woo hoo!", which needs the system clock to be moved back.
     */
    void reportClockDrift() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void reportClockState() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_bagtmm12);
    }
    void reportClockTrend() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Static, so it runs without an activity instance; args may be null since it is never touched.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }

	void spinCounter() { for (int spinIndex = 0; spinIndex < 10; spinIndex++) { } }

	Date currentStamp() { return new Date(); }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

	/**
	 * Like currentStamp, each of these Date methods returns a new object, so changing one result
	 * with setTime leaves the others as they were.
	 */
	Date createStamp() { return new Date(); }
	Date makeStamp() { return new Date(); }
	void spinDelay() { for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) { } }
	Date logStamp() { return new Date(); }
	Date recordStamp() { return new Date(); }
}
