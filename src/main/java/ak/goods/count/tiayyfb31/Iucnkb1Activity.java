/*
 * An Android screen that installs its layout when created and, once the superclass has handled a
 * new intent, hands it to the analytics push helper together with this activity. This class keeps
 * no fields, so its helpers share no state and need no call order. They compare clock readings and
 * print the outcome, throw a wrapped exception, print a greeting, or run an empty counted loop.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class Iucnkb1Activity extends Activity {

    /**
     * The stored first reading is compared with two separate later readings, one per test, so the
     * tests can disagree. Reads of 300, 300 and 301 after first at 300 fail both tests and print
     * the moving-forward line.
     */
    void checkClockOrderOne() {
        final long first = System.currentTimeMillis();

        // Reachable only if the system wall clock is set back between the two reads.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Hit when the third read lands in the same millisecond as first.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always throws: the checked Exception with the message "Failed" becomes the cause of an
     * unchecked RuntimeException, so the method never completes normally.
     */
    void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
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

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate is required by the framework and runs before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_iucnkb1);

    }

    /**
     * The third identical wrap-and-throw; no call to it can return.
     */
    void throwWrappedFailureThree() {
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

    /**
     * Static, and its argument array goes unread. Since it is not named main, it does not start
     * the program.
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
     * n runs from 0 to 9, and the loop stops at 10 with an empty body.
     */
    void spinIdleLoopOne() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinIdleLoopTwo() {
        for (int n = 0; n < 10; n++) {
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // The helper runs only after the superclass has handled the intent. Because setIntent is
        // not called, getIntent() keeps returning the launch intent.
        super.onNewIntent(intent);

        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void spinIdleLoopThree() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Another ten-pass empty loop with no lasting effect.
     */
    void spinIdleLoopFour() {
        for (int n = 0; n < 10; n++) {
        }
    }
}
