/*
 * An Android screen that sets one layout on creation and sends later intents to the analytics
 * SDK's push helper. Most of its methods always throw a RuntimeException wrapping a checked
 * Exception. Others print the result of a clock comparison, print a greeting, or run an empty
 * loop. They keep no state and can be called in any order, but a caller of any throwing method
 * must expect it never to return.
 */
package ak.goods.count.ukpkmn13;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ExceptionActivity extends Activity {

    /**
     * The checked Exception is caught immediately and rethrown unchecked, so the caller sees a
     * RuntimeException whose getCause().getMessage() is "Failed".
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses one saved reading and two fresh ones. Before = 10, then reads of 10 and 11 print the
     * forward message, because the == test uses the second fresh read.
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

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which Activity requires first, and makes the layout resource
        // the window content.
        setContentView(R.layout.jk_ak_goods_count_ukpkmn13_activity_majayo14);
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * It does not rethrow an exception from a caller. It creates its own Exception and wraps it,
     * exactly like the other throwing methods here.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, never reads args, and prints "Hello"; null or empty args behave the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super and forwards the intent to the analytics SDK; getIntent() still returns
        // the original intent since setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * The loop body is empty, so i simply runs 0 to 9 and nothing changes.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
