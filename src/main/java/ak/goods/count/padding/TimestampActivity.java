/*
 * An Android activity that inflates a fixed layout in onCreate and passes any later intent to the
 * Sensors Data push helper. Its remaining methods are unrelated and keep no state. Two print a
 * clock comparison, one always throws, four static methods print Hello, six return a new Date, and
 * one runs an empty loop.
 */
package ak.goods.count.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class TimestampActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first; the framework throws if an activity's onCreate skips the superclass
        // call.
        super.onCreate(savedInstanceState);
        // Inflates this layout resource; views can be looked up only after this.
        setContentView(R.layout.jk_ak_goods_count_ukpkmn13_activity_exnbsh7);
    }

    /**
     * Compares start with two further currentTimeMillis reads, one per test. A steady clock yields
     * either the still or the forward line; the first line needs a backwards time change.
     */
    void checkClockReset() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockRestart() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws a RuntimeException wrapping the caught Exception with message Failed, so
     * control never reaches the end of the method.
     */
    void throwWrappedRelay() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    /**
     * Static, and args is ignored, so null is fine; it prints Hello to standard output.
     */
    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }
    public static void printPostscript(String[] args) {
        System.out.println("Hello");
    }
    public static void printAppendix(String[] args) {
        System.out.println("Hello");
    }
    public static void printAddendum(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date per call, so callers may change it without affecting anyone else.
     */
    Date nowLatest() {
        return new Date();
    }
    Date nowTicked() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards this activity and the intent to the Sensors Data push helper after super has
        // run.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date nowSampled() {
        return new Date();
    }

    /**
     * Loops ten times, i from 0 to 9, with an empty body and no result.
     */
    void idleCountTwentyOne() {
        for (int i = 0; i < 10; i++) { }
    }

    Date nowStarted() {
        return new Date();
    }
    Date nowFinished() {
        return new Date();
    }
}
