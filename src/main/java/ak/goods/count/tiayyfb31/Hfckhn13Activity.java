/*
 * An Android screen that sets its layout when created and, when a new intent arrives for the
 * running instance, forwards it to the analytics push helper after the superclass. The remaining
 * methods are independent and stateless: they throw wrapped failures, compare clock readings,
 * print a fixed greeting, return the current time or spin through an empty loop. Any of them can
 * be called in any order.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Hfckhn13Activity extends Activity {

    /**
     * Always throws a RuntimeException that carries a checked Exception with the message "Failed"
     * as its cause. Control never reaches the end of the method.
     */
    void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Every branch test reads the clock again instead of reusing a single second sample. With
     * first at 2000, reads of 2000 and then 2001 fail both tests, so the last line prints.
     */
    void checkClockOrderOne() {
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
        // Skipping the superclass onCreate makes the framework throw, so it stays ahead of
        // setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_hfckhn13);

    }

    void throwWrappedFailureThree() {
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

    /**
     * Static, and its argument array is never read. The name is not main, so it cannot start a
     * program.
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

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current millisecond clock on every call.
     */
    Date currentDateOne() {
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    /**
     * The loop ends once n reaches 10 and has no body, so it leaves no trace.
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
        // The superclass processes the intent before the helper receives this activity and the
        // same intent. The activity's stored intent is left unchanged.
        super.onNewIntent(intent);

        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
