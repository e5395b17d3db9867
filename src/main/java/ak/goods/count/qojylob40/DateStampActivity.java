/*
 * Sets its content from one layout and, on each new intent, calls the superclass and then the
 * Sensors Data push helper. None of the methods read or write fields. Calls to the wrappers always
 * end in a RuntimeException, the clock check prints one line, and the rest print, loop or return a
 * new Date.
 */
package ak.goods.count.qojylob40;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DateStampActivity extends Activity {


    /**
     * The caught Exception becomes the cause of a RuntimeException that is always thrown.
     */
    void throwWrappedMiss() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Up to three clock reads; readings 7 and 6 take the first branch, while 7, 7 and 7 take the
     * "stood still" branch.
     */
    void checkClockDrift() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The required super.onCreate comes before the layout is set.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_qojylob40_activity_mrvpcq16);
    }


    void throwWrappedStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedTrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * args may be null or empty; only "Hello" is printed.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Returns a new Date for the current millisecond; callers may change it without affecting
     * later calls.
     */
    Date nowDateLocal() {
        return new Date();
    }


    Date nowDateInstant() {
        return new Date();
    }


    Date currentDateTime() {
        return new Date();
    }

    /**
     * The intent reaches PushAutoTrackHelper only after the superclass has handled it.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    /**
     * Ten passes with an empty body.
     */
    void spinRounds() {
        for (int i = 0; i < 10; i++) ;
    }
}
