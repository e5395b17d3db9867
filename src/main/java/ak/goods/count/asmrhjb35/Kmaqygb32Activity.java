/*
 * An Android activity that shows its layout when created and passes each new intent to the Sensors
 * Data push auto-track helper. The other methods are standalone: they print fixed text, return the
 * current time, run a bounded empty loop, compare clock readings, or throw a wrapped exception.
 * The class has no fields, so no method depends on another or on call order. Only onCreate and
 * onNewIntent are called by the Android lifecycle.
 */
package ak.goods.count.asmrhjb35;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Kmaqygb32Activity extends Activity {
    /**
     * Calls super.onCreate before setContentView, because the framework throws if an activity's
     * onCreate skips the super call; then it inflates this screen's layout resource as the content
     * view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_asmrhjb35_activity_kmaqygb32);
    }

    /**
     * Ignores args, which may be null, and writes Hello and a line break to standard output;
     * printHelloTwo and printHelloThree behave the same.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs i from 0 to 9 with an empty body, so it changes nothing and simply returns after ten
     * passes.
     */
    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call makes a new Date that holds the wall-clock time at that moment, so two calls
     * return separate objects that may differ by milliseconds.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Lets the framework handle the intent first, then gives this activity and the intent to the
     * push auto-track helper.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date getCurrentDateAlt() {
        return new Date();
    }

    /**
     * Every condition takes a fresh clock reading, so the two tests compare different later
     * readings against time1. For example, with time1 = 1000, a second read of 1000 skips the
     * first branch and a third read of 1001 prints the last message.
     */
    void checkTimeOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as a RuntimeException
     * whose cause it is, so callers need no throws clause.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way check as checkTimeOrder: the first message appears only if the wall clock was
     * set back between reads.
     */
    void checkTimeDrift() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSequence() {
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeMonotonic() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
