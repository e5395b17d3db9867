/*
 * An Android screen that sets one layout when created and forwards later intents to the analytics
 * SDK's push helper. Its other methods depend neither on each other nor on any field. Several
 * return a new Date for the current instant, two throw a wrapped exception, three print the
 * outcome of a clock comparison, and one runs an empty ten-step loop.
 */
package ak.goods.count.ukpkmn13;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DateActivity extends Activity {

    /**
     * Always throws: the checked Exception is wrapped at once, so the caller sees a
     * RuntimeException whose cause has the message "Failed".
     */
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ukpkmn13_activity_kuwivs18);
    }

    /**
     * Compares a first reading with fresh ones. Before = 500 and a later read of 499 prints the
     * backward message. An equal read falls through to a second read for the == test.
     */
    void compareTimeNow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeLater() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeEarlier() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new, mutable Date holding the current time to the millisecond, so
     * changing one result never affects another.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * The body is empty, so i only runs from 0 to 9 and the method returns without changing
     * anything.
     */
    void runTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super; the intent goes to the analytics SDK, while getIntent() keeps the
        // starting intent because setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date makeDate() {
        return new Date();
    }

    Date buildDate() {
        return new Date();
    }

    Date newTimestamp() {
        return new Date();
    }

}
