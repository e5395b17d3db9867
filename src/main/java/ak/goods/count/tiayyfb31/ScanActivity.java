/*
 * Sets its layout when created and reports each new intent to the analytics SDK's push tracking.
 * Four methods compare new clock readings with a saved start and print one of three outcomes. One
 * method always throws and five print "Hello"; the rest return a Date or loop ten empty times.
 * Nothing is shared between members, so the order of calls does not matter.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ScanActivity extends Activity {
    void checkScanClock() {
        long time_start = System.currentTimeMillis();

        // The first comparison uses its own fresh read, and a later read decides equality, so a
        // single call can compare two different times against time_start.
        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkScanTime() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            // Prints when the read taken for this test equals time_start, for example when both
            // are 1000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyScanClock() {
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_uofudc2);
    }

    void inspectScanClock() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwScanError() {
        try {
            // Caught in place and rethrown wrapped, so this method always ends with a
            // RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printScan(String[] args) {
        // args is never read, so null gives the same output.
        System.out.println("Hello");
    }
    public static void printScanHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printScanStart(String[] args) {
        System.out.println("Hello");
    }
    public static void printScanEnd(String[] args) {
        System.out.println("Hello");
    }
    public static void printScanDone(String[] args) {
        System.out.println("Hello");
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The tracking helper sees the intent after the superclass does; getIntent is not
        // replaced.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    Date getScanDate() {
        // Returns a new Date holding the current time on each call.
        return new Date();
    }
    void spinScan() {
        // Ten empty passes, after which the method returns with no state changed.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinScanLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }




}
