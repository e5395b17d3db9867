/*
 * Android activity that applies its layout when created and hands intents delivered to a running
 * instance to the Sensors Analytics push tracking helper. The remaining methods share no state and
 * can be called in any order. They return a new Date for the current moment, spin through ten
 * empty iterations, compare clock readings and print a verdict, throw a RuntimeException wrapping
 * a checked one, or print "Hello".
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Iztolcb28Activity extends Activity {
    /**
     * dateCurrent
     * @return Date
     */
    Date queryDate() {
        // A new Date is built per call and set to the current millisecond.
        return new Date();
    }

    /**
     * busyWait
     */
    void tickLoop() {
        // Ten empty passes run with no side effects.
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * pauseLoop
     */
    void sleepLoop() {
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * busyWait
     */
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * dateNow
     * @return Date
     */
    Date queryNow() {
        return new Date();
    }

    /**
     * clockCompare
     */
    void checkClockBias(){
        long t1 = System.currentTimeMillis();
        // Each test re-reads the clock. If t1 is 700 and the reads are 700 then 702, neither of
        // the first two tests matches, and the third line prints.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkedException
     */
    void wrapAndRethrow() {
        try {
            // This throw is caught right away, and the method always exits with the wrapping
            // RuntimeException.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * clockCompare
     */
    void checkClockRatio(){
        long t1 = System.currentTimeMillis();
        // Only a wall clock moved backwards between the reads can make this test true.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date todayDate() {
        return new Date();
    }

    /**
     * @param args String[]
     */
    public static void displayGreeting(String[] args){
        // The method is static and prints "Hello" regardless of args, including when args is null.
        System.out.println("Hello");
    }

    /**
     * @param args String[]
     */
    public static void displayWelcome(String[] args){
        System.out.println("Hello");
    }

    /**
     * @param args String[]
     */
    public static void displayNotice(String[] args){
        System.out.println("Hello");
    }

    /**
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must precede setContentView, or the framework throws when the
        // activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_iztolcb28);
    }

    /**
     * @param args String[]
     */
    public static void displayHi(String[] args){
        System.out.println("Hello");
    }

    /**
     * @param intent Intent
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs after the superclass has handled the intent, then passes the same intent to
        // the analytics SDK's push helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
