/*
 * An Android screen that installs its layout when created. When it is relaunched with a new intent
 * while already running, it passes that intent to the analytics push helper after the platform has
 * handled it. The other methods keep no fields and share no state, so they can be called in any
 * order. Some compare successive clock readings and print which case held, some always throw, and
 * the rest print a fixed line, spin briefly or return the current time.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Exroxl11Activity extends Activity {

    /**
     * Takes one clock reading, then compares it against fresh readings, because each condition
     * calls the clock again. For example, with first at 1000, a second read of 1000 fails the
     * less-than test, a third read of 1001 then fails the equality test, and the moving-forward
     * line prints.
     */
    void checkClockOrderOne() {
        final long first = System.currentTimeMillis();

        // Wall-clock time can step backwards only when the system time is adjusted, and that is
        // the only way this branch runs.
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
        // Activity requires the superclass onCreate to run; if an override skips it, the framework
        // throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_exroxl11);

    }

    /**
     * Runs the same three-way comparison as checkClockOrderOne, with its own first reading.
     */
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

    /**
     * Never returns normally. It throws an unchecked RuntimeException whose cause is a checked
     * Exception with the message "Failed", so callers need no throws clause but must catch
     * RuntimeException to recover.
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

    /**
     * Static, and ignores its argument array. Because it is not named main, it is not a program
     * entry point.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts n from 0 to 9 and exits when n reaches 10; the body is empty, so no state changes.
     */
    void spinIdleLoopOne() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Every call builds a new Date at the current millisecond, so callers never share one mutable
     * instance.
     */
    Date currentDateOne() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // The superclass handles the intent first, then the helper receives this activity and the
        // same intent. getIntent() still returns the launch intent because setIntent is never
        // called.
        super.onNewIntent(intent);

        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateTwo() {
        return new Date();
    }

    void spinIdleLoopTwo() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Like the other date methods, each call returns a new object.
     */
    Date currentDateThree() {
        return new Date();
    }
}
