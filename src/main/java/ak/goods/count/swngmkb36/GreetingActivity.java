/*
 * Shows one layout on creation and passes each intent delivered to a running instance to the
 * Sensors Data push tracking helper. The other members share no state and are not called by either
 * callback; they compare clock reads, throw, print "Hello", loop or return the current time.
 */
package ak.goods.count.swngmkb36;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class GreetingActivity extends Activity {
    /**
     * The else-if takes a fresh clock read, so reads of 1000, then 1000, then 1001 print "Ok, time
     * still moving forward"; the first branch needs the wall clock to be set back between reads.
     */
    void reportClockOrder() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_swngmkb36_activity_xjqhly24);
    }
    void reportClockState() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void failWithException() {
        // Wraps the checked Exception so no throws clause is needed; the method never returns
        // normally.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }

	void spinCounter() { for (int spinIndex = 0; spinIndex < 10; spinIndex++) { } }

	Date currentStamp() { return new Date(); }
	Date createStamp() { return new Date(); }
	void spinDelay() { for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) { } }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the launching intent after this runs, since setIntent is never
        // called here.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
