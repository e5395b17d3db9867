/*
 * An Android screen that inflates its layout on creation and lets the push tracking helper see
 * every intent delivered to an instance that already exists. No field is shared between methods.
 * The clock checks, the exception wrappers, the four print methods, the loops and the Date
 * factories are all self-contained and can be called in any order.
 */
package ak.goods.count.laprpd3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Yugccz25Activity extends Activity {

    /**
     * Each test fetches a new time instead of comparing against one saved sample. If before is 700
     * and the first re-read is also 700, the second re-read may give 701, and the method then
     * reports forward movement.
     */
    void checkTimeOrder() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated after super.onCreate, and it replaces any content already
        // set on the window.
        setContentView(R.layout.jk_ak_goods_count_laprpd3_activity_yugccz25);
    }

    /**
     * The method always throws a RuntimeException wrapping an Exception with the message "Failed".
     * Code after a call to it in the same block is never reached unless the caller catches the
     * exception.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        String helloString = "Hello";
        System.out.println(helloString);
    }

    public static void printGreeting(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printWelcome(String[] args) {
        String welcomeString = "Hello";
        System.out.println(welcomeString);
    }

    /**
     * Despite its name, the method prints "Hello", the same text as the other three print methods.
     * The args parameter is never read.
     */
    public static void printFarewell(String[] args) {
        String farewellString = "Hello";
        System.out.println(farewellString);
    }

    Date currentDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The superclass handles the intent first; the helper then receives the same Intent object
        // unchanged.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Ten empty iterations run, and the method leaves no result and no changed state.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * This is identical to currentDate: a fresh Date with the time of the call.
     */
    Date todayDate() {
        return new Date();
    }
}
