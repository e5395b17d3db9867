/*
 * An Android activity whose only lifecycle work is inflating a fixed layout in onCreate and
 * forwarding new intents to the Sensors Data push helper. The remaining methods are independent
 * and touch no fields. The clock checks print one of three lines by comparing currentTimeMillis
 * readings, the throwWrapped methods always end in a RuntimeException, the idle methods spin
 * through ten empty iterations, and the now methods return a fresh Date. None calls another, so
 * their order does not matter.
 */
package ak.goods.count.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ClockSyncActivity extends Activity {

    /**
     * Each test takes its own new reading rather than reusing one value. For example, if start is
     * 5000 and the system time is set back so the next read is 4999, the time-travelling line
     * prints; with a steady clock only the still or forward lines can appear.
     */
    void checkClockSpan() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockSkewed() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of an
     * unchecked RuntimeException, so the caller needs no throws clause.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required first call; the framework raises an exception if an activity's onCreate skips
        // it.
        super.onCreate(savedInstanceState);
        // Sets the content from this layout resource; the view hierarchy exists only after this
        // line.
        setContentView(R.layout.jk_ak_goods_count_ukpkmn13_activity_bjhpbd3);
    }

    /**
     * Behaves exactly like throwWrappedError; getCause on the thrown exception returns an
     * Exception with the message Failed.
     */
    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }
    void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line based on two fresh clock reads compared against start; nothing is returned
     * or stored.
     */
    void checkClockSync() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockAlign() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs i from 0 to 9 with an empty body and returns; all the idle methods here loop exactly
     * ten times.
     */
    void idleCountSeven() {
        for (int i = 0; i < 10; i++) { }
    }
    void idleCountFour() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleCountTwo() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns a newly allocated Date for the current moment; separate calls never share an
     * instance.
     */
    Date nowInstant() {
        return new Date();
    }
    Date nowTicker() {
        return new Date();
    }

    void idleCountNine() {
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the intent to the Sensors Data push helper after super; getIntent still returns
        // the original launch intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
