/*
 * An Android screen that shows one layout and passes every new intent to the push auto-track
 * helper. Its remaining methods share no state and each stands alone, reading the clock, printing,
 * throwing or looping.
 */
package ak.goods.count.efaeieb30;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    void logTimeOrder() {
        long t0 = System.currentTimeMillis();
        // Every test reads the clock afresh. With t0 = 1000, reading 1000 here and 1001 in the
        // next test skips both branches and prints the third line.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_efaeieb30_activity_uvwgnl11);
    }

    void logTimeStall() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        try {
            // The exception is always caught at once and rethrown as an unchecked RuntimeException
            // whose cause holds the "Failed" exception, so this method never returns normally.
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getCurrentDate() {
        Date d = new Date();
        // Each call builds a new Date at the current millisecond, so callers may change it without
        // affecting later results.
        return d;
    }

    Date getTimestamp() {
        Date d = new Date();
        return d;
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After the superclass has handled the intent, this activity and the same intent object
        // are handed to the push auto-track helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void busyLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getCreatedDate() {
        Date d = new Date();
        return d;
    }
}
