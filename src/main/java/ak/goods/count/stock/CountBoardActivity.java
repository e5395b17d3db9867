/*
 * An Android screen whose onCreate shows a fixed layout and whose onNewIntent forwards incoming
 * intents to the analytics push tracking helper. Alongside these lifecycle callbacks sit four
 * clock checks that print a verdict about two wall-clock readings. There are also two wrappers
 * that always throw, three static greeting printers, a Date factory and three empty loops. None
 * shares fields with another, so any can be called alone and in any order.
 */
package ak.goods.count.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class CountBoardActivity extends Activity {

    void checkClockLag() {

        // The first read fixes the baseline. The two tests below each take a new read, so a tick
        // between them can skip the equality case. For example, with reads of 1000, 1000 and 1001,
        // the "moving forward" message is printed.
        long timeBefore = System.currentTimeMillis();

        // Can only hold when system time is moved backwards, for example by a manual or network
        // clock change.
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockRate() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockTick() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView; Android raises an error if super.onCreate is not called.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_arebhib34_activity_xhqtik10);
    }

    void throwWrappedAlert() {
        try {
            // Thrown only to be caught on the next line; the catch always converts it, so this
            // method never completes normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedError() {
        try {
            // Same wrap-and-rethrow pattern: the unchecked exception keeps "Failed" reachable via
            // getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The array argument is unused by the body, so any value including null works.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args){
        System.out.println("Hello");
    }

    public static void printFooter(String[] args){
        System.out.println("Hello");
    }

    void waitIdleLoop() {
        // The loop runs exactly ten times and touches only its local counter.
        for (int i = 0; i < 10; ++i) {
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Receives this activity and the new intent after the superclass has processed it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDate() {
        // Returns a fresh Date set to the current wall-clock time in milliseconds.
        return new Date();
    }

    void waitPauseLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitBreakLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
