/*
 * Activity whose lifecycle work is limited to two overrides. onCreate sets this screen's layout,
 * and onNewIntent forwards an intent delivered to an existing instance to the Sensors Data push
 * helper. Nothing is stored between calls. The other members work alone: several clock checks
 * print how repeated wall-clock reads compare, three throw methods each end in a RuntimeException,
 * four static printers write Hello, a date method returns the current time, and a loop counts to
 * ten without effect.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Qtdbjlb37Activity extends Activity {


    /**
     * The try block throws straight into its own catch. The only way out is the wrapping
     * RuntimeException, whose cause is the original "Failed" exception.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * t1 is read once, but each condition makes its own new read. With t1 = 42, reads of 42 then
     * 43 reach the else branch and print the forward message, not the "stood still" one.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The message depends on timing. Most runs finish within one millisecond and print "Time stood
     * still!", while a clock set backwards between reads prints the travelling message.
     */
    void checkClockStall() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call is mandatory in onCreate and must come before setting the content
        // view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_qtdbjlb37);
    }
    void checkClockJump() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    /**
     * Uses the same three-read comparison as the other clock checks. It prints and returns
     * nothing.
     */
    void verifyClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an activity instance. It prints Hello and ignores s.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }



    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }





    public static void printWelcome(String[] s) {
        System.out.println("Hello");
    }



    public static void printHey(String[] s) {
        System.out.println("Hello");
    }

/**
 * Returns a new Date for the current time on every call.
 */
Date currentDate() {
        return new Date();
    }
/**
 * Ten iterations with no body, so nothing is computed or changed.
 */
void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }
@SensorsDataInstrumented
@Override
protected void onNewIntent(Intent intent) {
        // Calls super first, then hands this activity and the intent to the push tracking helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
