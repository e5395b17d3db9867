/*
 * An Android activity that shows one layout resource when created and passes each new intent to
 * the Sensors Data push tracking helper. The helpers share no fields with each other or with the
 * lifecycle methods. They read the clock and print a message, throw a wrapped exception, count
 * through an empty loop, or return a fresh Date.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankActivity extends Activity {

    void checkClockFirst() {
        // The clock is read again in each test below, so the equality check compares startTime
        // with a third reading. For example, if start is 1000, the first test reads 1000 and the
        // second reads 1001, the method prints "moving forward" even though the first comparison
        // saw no change.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            // This method always ends by throwing. The checked Exception is wrapped in a
            // RuntimeException, so no throws clause is needed and callers get an unchecked
            // exception whose cause carries "Failed".
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSecond() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must be called before the layout is set, and Android rejects an onCreate
        // override that skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_fccswl11);
    }

    void checkClockFifth() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopFirst() {
        int count = 10;
        // The loop runs i from 0 to 9, ten passes with an empty body, and leaves no result.
        for (int i = 0; i < count; i++) {
        }
    }

    Date createDate() {
        return new Date();
    }

    void spinLoopSecond() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void spinLoopThird() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper runs after the platform has processed the intent. Since setIntent is never
        // called, getIntent() still returns the intent that first started the activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date createDateSecond() {
        return new Date();
    }

    void spinLoopFourth() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void checkClockThird() {
        long startTime = System.currentTimeMillis();

        // System.currentTimeMillis is wall-clock time, so this branch can run if the device clock
        // is set back between the two readings.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
