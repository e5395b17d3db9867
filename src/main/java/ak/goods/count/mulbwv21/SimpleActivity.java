/*
 * An Android activity that sets one fixed layout when created and forwards each new intent, after
 * the superclass handles it, to the Sensors Data push tracking helper. The class has no fields.
 * Its helper methods compare clock reads and print the result, throw wrapped exceptions, print
 * Hello, build Dates for now or run empty loops, and each one finishes on its own without touching
 * the others.
 */
package ak.goods.count.mulbwv21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SimpleActivity extends Activity {
    /**
     * Every call throws an unchecked exception that carries the checked Exception "Failed" as its
     * cause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * setContentView follows super.onCreate, as the platform requires, and fixes which layout this
     * activity displays.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mulbwv21_activity_oacytq16);
    }

    /**
     * Example: t1 = 2000, the second read gives 2000 and the third gives 2000, so "Time stood
     * still!" prints. A third read of 2001 would print the last message instead.
     */
    void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello once and never reads args.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCreatedDate() {
        return new Date();
    }

    void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The intent goes to the superclass first and then, unchanged, to PushAutoTrackHelper. The
     * activity's getIntent() keeps returning the launching intent.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void runLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date for the time of the call.
     */
    Date getNowDate() {
        return new Date();
    }

    void runLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
