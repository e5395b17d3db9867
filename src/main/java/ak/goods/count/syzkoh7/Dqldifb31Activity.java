/*
 * Android activity that shows one layout when it is created and passes each intent delivered to an
 * already running instance on to the Sensors Analytics push tracking helper. The other methods
 * share no fields and touch no view, and each one works alone when called. The clock checks print
 * one of three lines, the failure helpers always throw an unchecked exception, the date helpers
 * return the current time, and the loops count to ten with no effect.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Dqldifb31Activity extends Activity {
    /**
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the framework throws if an Activity subclass
        // skips it. The layout is set only after that, once the window exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_dqldifb31);
    }

    /**
     * @param args String[]
     */
    public static void printGreeting(String[] args){
        // The method ignores args, even when args is null, and writes the fixed greeting to
        // standard output.
        System.out.println("Hello");
    }

    /**
     * clockCompare
     */
    void compareClockTime(){
        // t1 is read once, but each branch below reads the clock again, so the checks compare t1
        // with two separate later readings.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch can
        // be reached.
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
    void throwChecked() {
        try {
            // The checked Exception is caught at once and wrapped, so the method never returns
            // normally. It always ends by throwing a RuntimeException whose cause carries the
            // "Failed" message.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * checkedException
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * dateNow
     * @return Date
     */
    Date nowDate() {
        // Each call builds a new mutable Date holding the current time to the millisecond.
        return new Date();
    }

    /**
     * idleLoop
     */
    void idleLoop() {
        // The loop runs exactly ten times with an empty body and changes or returns nothing.
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * clockCompare
     */
    void compareClockOnce(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * busyWait
     */
    void spinWait() {
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * @param intent Intent
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The framework's handling comes first, and only then is the intent given to the push
        // helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * @param args String[]
     */
    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    /**
     * pauseLoop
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
    Date newTimestamp() {
        return new Date();
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date createDate() {
        return new Date();
    }

}
