/*
 * Displays one layout and hands each new intent to the analytics SDK's push tracking; only these
 * two lifecycle overrides are called by the framework. The other methods share no state: they
 * print fixed text, compare clock reads, build Date objects, spin empty loops or always throw.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class GreetingActivity extends Activity {
    /**
     * Never returns normally: the checked Exception is rethrown as the cause of a
     * RuntimeException, so no throws clause is needed.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTime() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework rejects an onCreate override that skips this super call; the layout is
        // inflated only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_pdypblb37);
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Returns a new object on each call, holding the clock time at the moment it is built.
     */
    Date getCurrentDate() {
        return new Date();
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwarded after the framework's own handling; setIntent is not called, so getIntent
        // still returns the launching intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    void spinRest() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date getTodayDate() {
        return new Date();
    }


}
