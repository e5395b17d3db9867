/*
 * An Android screen that shows one layout when it is created and passes each new intent to the
 * Sensors Data push tracking helper. The other methods do not depend on these callbacks. They read
 * the clock and print one of three messages, throw a wrapped exception, print a greeting, return
 * the current date or run an empty ten-step loop. The class has no fields, so no method shares
 * state with another, and calls can happen in any order with the same results.
 */
package ak.goods.count.lxsxww22;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ClockCheckActivity extends Activity {
    /**
     * Stores one wall-clock reading in time and compares later readings against it; its only
     * output is a line on standard output.
     */
    void checkClockFirst() {
        long time = System.currentTimeMillis();

        // Each comparison takes a new reading, so this branch runs only if the clock is set back
        // between the calls. The equality test uses a third reading: if time is 1000, a second
        // read of 1000 fails this test, and a third read of 1001 then prints the forward message.
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires this superclass call, or the framework throws SuperNotCalledException;
        // saved state is restored before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_lxsxww22_activity_xzwtfu20);
    }

    void checkClockSecond() {
        long time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed"; it never returns normally, and callers need no throws clause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThird() {
        long time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth() {
        long time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, which may be null, and writes Hello plus a line break to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new mutable Date on every call, holding the moment of that call.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; it has no side effects and no result.
     */
    void idleLoopOne() {
        for(int i=0; i<10; i++){}
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the superclass handles the intent; this method does not call setIntent, so
        // getIntent still returns the intent that started the activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void idleLoopTwo() {
        for(int i=0; i<10; i++){}
    }
}
