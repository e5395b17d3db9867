/*
 * An Android screen that installs its layout in onCreate and, in onNewIntent, passes a later
 * intent to the analytics push helper once the superclass has processed it. The other methods read
 * no fields and write none, so no call order is required. They compare repeated clock readings and
 * print the result, throw a wrapped failure, loop briefly, or hand back a fresh timestamp object.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Fmjzkdb29Activity extends Activity {

    /**
     * The first reading is fixed, but both the less-than and equality tests read the clock again,
     * so they can see different values. For example, with first at 500, reads of 500 then 502 skip
     * both tests and print the moving-forward line.
     */
    void checkClockOrderOne() {
        final long first = System.currentTimeMillis();

        // Only a backward adjustment of wall-clock time between the two reads reaches this branch.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Reached only when the third reading matches first, which is common because readings
            // have millisecond resolution.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Wraps a checked Exception with the message "Failed" inside a RuntimeException, so every call
     * ends in an unchecked throw whose getCause() is the original exception.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework throws if the superclass onCreate is not called, and the content view is
        // set only afterwards.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_fmjzkdb29);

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
     * Throws just as throwWrappedFailureOne does, and also never completes normally.
     */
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
     * A third copy of the wrap-and-throw; no caller sees a return value.
     */
    void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Returns a new Date at the current millisecond on each call, never a cached one.
     */
    Date currentDateOne() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // Superclass handling runs first, then the helper is given this activity and the unchanged
        // intent; getIntent() keeps returning the launch intent.
        super.onNewIntent(intent);

        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Ten empty iterations, with n running from 0 to 9; nothing is read or written.
     */
    void spinIdleLoopOne() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date currentDateTwo() {
        return new Date();
    }

    Date currentDateThree() {
        return new Date();
    }

    void spinIdleLoopTwo() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Each date method allocates its own object, so changing one result never affects another.
     */
    Date currentDateFour() {
        return new Date();
    }
}
