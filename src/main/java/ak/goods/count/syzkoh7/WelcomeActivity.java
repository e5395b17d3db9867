/*
 * Shows its layout on creation and forwards intents delivered to a running instance to the Sensors
 * Data push helper; other members throw, print "Hello" from six static methods, loop without
 * effect or return a new Date, all without shared state.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class WelcomeActivity extends Activity {
    void failWithException() {
        // Always throws a RuntimeException wrapping the "Failed" Exception.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after super.onCreate, which the platform requires to be called.
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_cxmhwjb35);
    }
    void failWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }

	Date currentStamp() { return new Date(); }

	void spinCounter() { for (int spinIndex = 0; spinIndex < 10; spinIndex++) { } }

	Date createStamp() { return new Date(); }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Base handling goes first, then the tracking helper sees the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

	void spinDelay() { for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) { } }
	/**
	 * Returns a separate Date per call.
	 */
	Date makeStamp() { return new Date(); }
}
