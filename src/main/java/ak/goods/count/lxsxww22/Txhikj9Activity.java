/*
 * Acts as an Android Activity that sets its layout on creation and forwards new intents to the
 * Sensors Analytics push helper. Unlike similar Activities, it has no Date methods. Five methods
 * compare clock readings and print which case held, and four always throw a wrapped exception.
 * Four run ten empty iterations. None of these reads or writes fields, so their order does not
 * matter.
 */
package ak.goods.count.lxsxww22;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class Txhikj9Activity extends Activity {

    void checkTimeOrder() {
        // Only start is kept. Each following test reads the clock again, so "time travelling"
        // needs the wall clock set back between reads, and "stood still" means the same
        // millisecond as start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wraps the checked "Failed" exception in a RuntimeException. The method therefore
            // throws on every call and never returns.
            throw new RuntimeException(ex);
        }
    }
    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Throws just as the method above does; callers see a RuntimeException whose cause has
            // the message "Failed".
            throw new RuntimeException(ex);
        }
    }
    void compareClockTicks() {
        // Same check again: three clock reads, where the order of the reads alone picks which of
        // the three lines is printed.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Every path through this method ends in the throw, since the try block throws before
            // anything else can run.
            throw new RuntimeException(ex);
        }
    }
    void rethrowChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The cause chain holds the original exception, so getCause().getMessage() on what is
            // thrown gives "Failed".
            throw new RuntimeException(ex);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call, so it runs before the layout is set.
        super.onCreate(savedInstanceState);
        // Makes this Activity's own layout resource the whole content view.
        setContentView(R.layout.jk_ak_goods_count_lxsxww22_activity_txhikj9);
    }

    void verifyClockOrder() {
        long start = System.currentTimeMillis();
        // Separate readings again; a backwards wall clock change between reads is the only way to
        // reach the first branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        long start = System.currentTimeMillis();
        // No state is shared with the other clock checks, so calling them in any order prints the
        // same kinds of lines.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long start = System.currentTimeMillis();
        // As in the other checks, equal readings within one millisecond give "Time stood still!",
        // and later readings give the last line.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * This method is called when a new Intent is delivered.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The framework handles the new intent first. getIntent() keeps the launch intent unless
        // setIntent is called.
        super.onNewIntent(intent);
        // The Sensors Analytics helper then receives this Activity and the same intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Iterates ten times
     */
    void spinTenTimes() {
        // The body is empty, so the ten passes change nothing and the method returns.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Iterates ten times
     */
    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Iterates ten times
     */
    void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Iterates ten times
     */
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
