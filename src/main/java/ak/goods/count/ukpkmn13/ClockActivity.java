/*
 * An Android screen that sets its layout once on creation and passes later intents to the
 * analytics SDK's push-tracking helper. Five methods compare System.currentTimeMillis readings and
 * print the direction time moved. Two always throw a wrapped exception, two static methods print
 * "Hello", two run empty loops, and two return new Dates. No method reads or writes a field, so
 * there is no shared state or required call order.
 */
package ak.goods.count.ukpkmn13;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ClockActivity extends Activity {

    /**
     * Each comparison reads the clock anew. For example, before = 100 and a read of 100 fails the
     * < test, then a second read of 100 prints the stood-still message, while 101 would print the
     * forward message.
     */
    void compareClockNow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockLater() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEarlier() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical logic to compareClockNow. On a normally advancing clock the stood-still message
     * appears only when both later reads fall in the same millisecond as before.
     */
    void compareClockSame() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException; the inner checked Exception with message "Failed" is kept
     * as its cause.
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
        // super.onCreate must come first, as Activity requires; only then is the layout inflated
        // and set as this window's content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ukpkmn13_activity_lvusef5);
    }

    void compareClockDelta() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so null input is fine; prints "Hello" once per call.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty body: i goes from 0 to 9 and the method returns with no effect.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After super, forwards the intent to the analytics SDK. getIntent() is not updated here
        // because setIntent is never called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * A new, mutable Date for the current millisecond is built on every call, so callers may
     * change it freely.
     */
    Date currentDate() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

}
