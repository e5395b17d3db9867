/*
 * Android activity that loads its layout when created and forwards intents delivered to an
 * existing instance to the Sensors Analytics push tracking helper. No fields are declared, so the
 * helper methods neither depend on nor change each other. They print a greeting, print a message
 * chosen by comparing clock readings, always throw a wrapped exception, return the current Date,
 * or run an empty ten-step loop.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Hzjyvw22Activity extends Activity {
    /**
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here, because super.onCreate must finish before setContentView attaches
        // this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_hzjyvw22);
    }

    /**
     * checkedException
     */
    void forwardFailure() {
        try {
            // The thrown Exception is caught on the spot, and the method always ends by rethrowing
            // it inside a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * pauseLoop
     */
    void countLoop() {
        // The counter runs from 0 up to 10 and then stops, with nothing done in between.
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date buildToday() {
        // Each call yields a new Date holding the time of the call, to the millisecond.
        return new Date();
    }

    /**
     * @param args String[]
     */
    public static void showHello(String[] args){
        // The output is a fixed "Hello" no matter what args holds.
        System.out.println("Hello");
    }

    /**
     * checkedException
     */
    void throwForward() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * busyWait
     */
    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date currentToday() {
        return new Date();
    }

    /**
     * idleLoop
     */
    void stallLoop() {
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * clockCompare
     */
    void compareClockRate(){
        long t1 = System.currentTimeMillis();
        // Both conditions re-read the clock. For example, with t1 = 10 and readings of 10 then 11,
        // the first check fails, the equality check fails, and the forward message prints.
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
    void rethrowQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers receive a RuntimeException whose cause is the "Failed" Exception. Nothing is
            // swallowed.
            throw new RuntimeException(ex);
        }
    }

    /**
     * @param intent Intent
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // After the base class handles the intent, it goes to the push helper for the analytics
        // SDK.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * @param args String[]
     */
    public static void showGreeting(String[] args){
        System.out.println("Hello");
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date currentNow() {
        return new Date();
    }

    /**
     * clockCompare
     */
    void checkClockMonotonic(){
        long t1 = System.currentTimeMillis();
        // This branch can print only if the system wall clock was set back between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
