/*
 * Android activity that shows a single layout and passes each intent delivered to a running
 * instance to the Sensors Analytics push tracking helper. Besides those two lifecycle overrides,
 * it holds independent methods that share nothing. These compare successive clock readings and
 * print the outcome, throw a RuntimeException wrapping a new checked exception, return the current
 * Date, print a greeting, or count to ten. The order of declaration has no effect, because the
 * framework calls the overrides by name.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Gakfthb33Activity extends Activity {
    /**
     * clockCompare
     */
    void checkClockAdvance(){
        // The first timestamp is stored, and every later comparison takes a new reading.
        long t1 = System.currentTimeMillis();
        // The wall clock can move backwards after a time change, which is what makes this branch
        // reachable.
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
        // Base handling runs first, then the helper gets this activity and the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * dateNow
     * @return Date
     */
    Date fetchNow() {
        // A new Date for the current instant is created on each call.
        return new Date();
    }

    /**
     * @param args String[]
     */
    public static void sayHey(String[] args){
        // The method is static, ignores args and prints "Hello" to standard output.
        System.out.println("Hello");
    }

    /**
     * checkedException
     */
    void propagateFailure() {
        try {
            // The exception never escapes as checked. It is caught immediately, and the method
            // always exits with a wrapping RuntimeException.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass call before anything else. The layout resource is
        // then applied to the window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_gakfthb33);
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date fetchToday() {
        return new Date();
    }

    /**
     * checkedException
     */
    void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * busyWait
     */
    void loopWait() {
        // Ten empty iterations take place, with no side effect and no return value.
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date fetchTimestamp() {
        return new Date();
    }

    /**
     * checkedException
     */
    void wrapFailure() {
        try {
            // The wrapper keeps the original Exception as its cause, so stack traces show both
            // exceptions.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * @param args String[]
     */
    public static void greetVisitor(String[] args){
        System.out.println("Hello");
    }

    /**
     * pauseLoop
     */
    void loopTen() {
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * checkedException
     */
    void failFast() {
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
    Date buildNow() {
        return new Date();
    }

}
