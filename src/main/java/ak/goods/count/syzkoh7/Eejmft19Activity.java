/*
 * Android activity that displays one layout and forwards intents delivered to a running instance
 * to the Sensors Analytics push tracking helper. No field ties its members together, and each
 * method can be called alone in any order. The static printers write a fixed greeting, and the
 * clock check prints which way time appeared to move. The failure helper always throws unchecked,
 * and the remaining methods either return the current Date or loop ten times doing nothing.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Eejmft19Activity extends Activity {
    /**
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must be initialised before the layout resource is attached to the window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_eejmft19);
    }

    /**
     * busyWait
     */
    void busyWait() {
        // Exactly ten iterations with no body. Nothing is read, written or returned.
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * @param args String[]
     */
    public static void printHi(String[] args){
        // Whatever args contains, the only output is the single "Hello" line.
        System.out.println("Hello");
    }

    /**
     * @param args String[]
     */
    public static void printLine(String[] args){
        System.out.println("Hello");
    }

    /**
     * @param args String[]
     */
    public static void printWelcome(String[] args){
        System.out.println("Hello");
    }

    /**
     * dateNow
     * @return Date
     */
    Date getDateNow() {
        // A new Date object is created per call and holds the current millisecond time.
        return new Date();
    }

    /**
     * clockCompare
     */
    void checkClockDrift(){
        long t1 = System.currentTimeMillis();
        // The comparisons use fresh clock reads, not a stored second value. The equal branch is
        // chosen only when the reading taken here and the one in the next condition both meet t1
        // as tested.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * @param intent Intent
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs after the framework's own onNewIntent, so the push helper sees the intent only
        // once the base class has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * checkedException
     */
    void throwQuietly() {
        try {
            // Despite the method's name, the failure is not suppressed. A RuntimeException
            // wrapping this Exception always leaves the method.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * @param args String[]
     */
    public static void printBanner(String[] args){
        System.out.println("Hello");
    }

    /**
     * busyWait
     */
    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date getDateStamp() {
        // Successive calls return distinct objects whose times never decrease unless the system
        // clock is changed.
        return new Date();
    }

    /**
     * pauseLoop
     */
    void delayLoop() {
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date getDateValue() {
        return new Date();
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date getDateToday() {
        return new Date();
    }

}
