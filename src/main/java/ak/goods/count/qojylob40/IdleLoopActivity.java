/*
 * Inflates a layout when created and routes each new intent through the superclass and then the
 * Sensors Data push helper. Everything else is self-contained: wrappers that always throw, two
 * clock comparisons, a static greeting, empty ten-step loops and Date factories, none of which
 * share fields.
 */
package ak.goods.count.qojylob40;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class IdleLoopActivity extends Activity {


    /**
     * The checked "Failed" Exception is caught and rethrown inside a RuntimeException, so control
     * never returns to the caller normally.
     */
    void throwWrappedTip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedBoot() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedRoot() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Activity contract requires the super.onCreate call before the view is set.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_qojylob40_activity_nineqgb32);
    }


    /**
     * Three separate clock reads decide the branch; readings 42, 42 and 43 skip both tests and
     * print "Ok, time still moving forward".
     */
    void checkClockHold() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockRise() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Static, needs no instance, and never reads args.
     */
    public static void sayHelloGreen(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Gives each caller its own Date, set to the current millisecond.
     */
    Date currentDateNow() {
        return new Date();
    }


    /**
     * An empty loop that runs exactly ten times.
     */
    void spinHeld() {
        for (int i = 0; i < 10; i++) ;
    }


    void spinNext() {
        for (int i = 0; i < 10; i++) ;
    }


    void spinEnd() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The superclass runs first, then PushAutoTrackHelper.onNewIntent gets this Activity and the
     * intent.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    Date todayDateNow() {
        return new Date();
    }


    void spinStart() {
        for (int i = 0; i < 10; i++) ;
    }


    Date currentDateLater() {
        return new Date();
    }
}
