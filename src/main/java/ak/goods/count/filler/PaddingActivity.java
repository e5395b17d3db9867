/*
 * Shows one fixed layout when created and forwards each new intent to the analytics push helper.
 * The remaining methods share nothing: one always throws, one prints a clock-order message, five
 * print Hello, three count to ten, and three return a new Date for now.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PaddingActivity extends Activity {
    /**
     * Always throws. The checked Exception with message Failed ends up as the cause of a
     * RuntimeException.
     */
    void stopWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first, or Android throws SuperNotCalledException. Then the
        // layout fills the window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_fiqcki8_activity_vpsbgx23);
    }
    void trackClockSkew() {
        long startedAt = System.currentTimeMillis();
        long endedAt = System.currentTimeMillis();

        if (endedAt < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never reads names, so null or any length prints Hello once.
     */
    public static void sayHi(String[] names) {
        System.out.println("Hello");
    }
    public static void echoSalute(String[] names) {
        System.out.println("Hello");
    }
    public static void presentHello(String[] names) {
        System.out.println("Hello");
    }
    public static void announceGreeting(String[] names) {
        System.out.println("Hello");
    }
    public static void publishHello(String[] names) {
        System.out.println("Hello");
    }
    void tallyTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    Date currentStamp() {
        Date date = new Date();
        return date;
    }
    Date dateOfNow() {
        Date date = new Date();
        return date;
    }
    void countLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // The base class handles the intent before the push helper gets this Activity and the
        // intent. getIntent() keeps returning the launching intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    void clockRound() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    Date presentDate() {
        Date date = new Date();
        return date;
    }
}
