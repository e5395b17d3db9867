/*
 * Activity that sets its layout when created and passes new intents, together with itself, to the
 * Sensors Data push helper. It has no fields, so no method depends on another. Four clock-check
 * methods each take one timestamp and compare it with further reads, then print a message. Two
 * throw methods always escape with a RuntimeException. Five static print methods write Hello and
 * ignore their argument. An empty counting loop and a current-date method complete the class.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Qgljicb28Activity extends Activity {


    /**
     * Three clock reads may be involved: t1, one for the "less than" test, and another for the
     * equality test. Within one millisecond, t1 = 2000 with both later reads at 2000 prints "Time
     * stood still!". On a later millisecond the forward message is printed.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }



    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    /**
     * Same three-way check. The backward message appears only when the system wall clock is moved
     * back between the reads, because currentTimeMillis is not monotonic.
     */
    void checkClockStall() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run; leaving it out makes the activity fail
        // to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_qgljicb28);
    }


    void checkClockJump() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }




    /**
     * Never completes normally. The caught checked Exception becomes the cause of the thrown
     * RuntimeException.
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
     * Prints Hello on standard output. The s argument is never read, so any value, including null,
     * gives the same line.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }


    public static void printGood(String[] s) {
        System.out.println("Hello");
    }


    public static void printWelcome(String[] s) {
        System.out.println("Hello");
    }


    public static void printHi(String[] s) {
        System.out.println("Hello");
    }


    public static void printHey(String[] s) {
        System.out.println("Hello");
    }


/**
 * Counts to 10 with an empty body and keeps no result, so calling it has no observable effect.
 */
void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }
@SensorsDataInstrumented
@Override
protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The superclass runs first, then the helper receives this activity and the same intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
/**
 * New Date on each call, stamped with the time of the call.
 */
Date currentDate() {
        return new Date();
    }
}
