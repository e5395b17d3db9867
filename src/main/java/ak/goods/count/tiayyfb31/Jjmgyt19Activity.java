/*
 * An Android screen that installs its layout on creation and, when a new intent reaches the
 * running instance, passes it to the analytics push helper after the superclass. The remaining
 * methods hold no state, so any call order works. Four compare clock readings and print one of
 * three lines, three always throw a wrapped failure, and the rest print a greeting, return a new
 * date or spin through ten empty passes.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Jjmgyt19Activity extends Activity {

    /**
     * Reads the clock once to fix first, then again inside each test. For example, with first at
     * 900, a second read of 900 fails the less-than test and a third read of 901 fails the
     * equality test, so the forward line prints.
     */
    void checkClockOrderOne() {
        final long first = System.currentTimeMillis();

        // Only a backward change to the wall clock between the two reads makes this true.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockOrderTwo() {
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework throws if an Activity's onCreate does not call through to the superclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_jjmgyt19);

    }

    /**
     * Every call ends by throwing a RuntimeException. Its cause is a checked Exception with the
     * message "Failed", so callers see an unchecked failure.
     */
    void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void checkClockOrderThree() {
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * A fourth copy of the clock comparison, which takes its own first reading.
     */
    void checkClockOrderFour() {
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Static, and ignores its arguments. It is not named main, so it is no entry point.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date at the current millisecond for each call.
     */
    Date currentDateOne() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // Superclass handling precedes the helper call. The activity's stored intent stays the one
        // it was launched with.
        super.onNewIntent(intent);

        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Counts n up to 10 with no body, so returning is the only effect.
     */
    void spinIdleLoopOne() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinIdleLoopTwo() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinIdleLoopThree() {
        for (int n = 0; n < 10; n++) {
        }
    }
}
