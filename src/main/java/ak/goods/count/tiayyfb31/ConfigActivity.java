/*
 * Sets its layout on creation and reports each new intent to the analytics SDK's push tracking.
 * Four methods always fail with a wrapped exception, and two compare clock readings and print the
 * outcome. The others print "Hello", return the current Date or loop ten empty times. No member
 * keeps state between calls.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ConfigActivity extends Activity {
    void throwConfigError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call reaches this line, so callers get a RuntimeException whose getCause is
            // the "Failed" Exception.
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        long time_start = System.currentTimeMillis();

        // With time_start 1000, a read of 999 can only occur if system time was set back; in that
        // case the first message prints.
        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseConfigError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_snbyox23);
    }

    void rethrowConfigError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failConfigLoad() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSetting(String[] args) {
        // args is not read, so null or empty input behaves the same.
        System.out.println("Hello");
    }
    public static void printOption(String[] args) {
        System.out.println("Hello");
    }
    public static void printChoice(String[] args) {
        System.out.println("Hello");
    }
    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }
    void spinRetry() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date getDateStamp() {
        // Builds a fresh Date on each call, holding the time in milliseconds at the moment it was
        // created.
        return new Date();
    }
    Date getCurrentStamp() {
        return new Date();
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Push tracking receives the intent after the superclass has handled it; getIntent still
        // returns the intent the activity started with.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


}
