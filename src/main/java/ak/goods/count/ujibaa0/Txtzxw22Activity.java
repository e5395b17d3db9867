/*
 * Activity that sets its layout on creation and hands intents delivered to an existing instance to
 * the Sensors Data push helper. It has no fields, so the helper methods are independent. Three
 * clock checks print how repeated wall-clock reads compare, a throw method always fails with a
 * RuntimeException, three static printers write Hello, four loops count to ten with empty bodies,
 * and two date methods return the current time.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Txtzxw22Activity extends Activity {
    /**
     * Reads the clock once into t1, then again in each condition. With t1 = 300, a second read of
     * 300 skips the first branch, and a third read of 300 prints "Time stood still!" while 301
     * prints the forward message.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


/**
 * Cannot return normally. The checked exception is wrapped, so the caller sees a RuntimeException
 * with getCause() giving "Failed".
 */
void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must stay in place, because Android throws if onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_txtzxw22);
    }


    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }




    /**
     * The first message needs the wall clock to go backwards between reads, which only a system
     * time change causes.
     */
    void checkClockStall() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    /**
     * The s argument is not read, so every call prints the same Hello.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }


    public static void printHi(String[] s) {
        System.out.println("Hello");
    }


    public static void printWelcome(String[] s) {
        System.out.println("Hello");
    }











    /**
     * Ten empty iterations and no result.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }


    Date currentDate() {
        return new Date();
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }
        /**
         * Builds and returns a new Date for the current time.
         */
        Date freshDate() {
        return new Date();
    }
    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // The superclass handles the intent before the helper receives this activity and the same
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    void waitLoop() {
        for (int i = 0; i < 10; i++) { }
    }


    void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }

}
