/*
 * Displays one layout and forwards any intent delivered to an already running instance to the
 * Sensors Data push tracking helper. No fields exist, so the remaining methods share no state and
 * need no call order. Each one builds a timestamp, prints a fixed line, runs an empty loop,
 * compares clock readings, or throws.
 */
package ak.goods.count.jcqngpb41;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Dhsbhs18Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run first; the layout id comes from the generated R
        // class of the com.obteza.camera package.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jcqngpb41_activity_dhsbhs18);
    }

    Date currentTimeEchoOne() {
        return new Date();
    }

    Date currentTimeStampOne() {
        return new Date();
    }

    public static void printHelloNoticeOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMainOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBannerOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPromptOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFallbackOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSuffixOne(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareClockToStartOne() {
        long millisecondsAtStart = System.currentTimeMillis();
        // The clock is read again for this test and again for the equality test, so the branches
        // compare different readings: start 1000, second read 1000, third read 1001 prints the
        // forward message.
        if (System.currentTimeMillis() < millisecondsAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisecondsAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonicOne() {
        long millisecondsAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisecondsAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisecondsAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedExceptionOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method throw without a throws clause; the
            // resulting message is the cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The framework handler runs before the analytics helper sees the intent; getIntent still
        // returns the launching intent because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
