/*
 * Inflates one layout when the screen is created and passes each new intent to the Sensors Data
 * push tracking helper. The other members share no state and call nothing else here, so their
 * order never matters. Some compare clock readings and print the result, some always throw, and
 * others print "Hello", count to ten or return a new Date.
 */
package ak.goods.count.qojylob40;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ClockCheckActivity extends Activity {


    /**
     * The first reading is kept, and each branch test reads the clock again, so the two tests see
     * different readings; with readings 1000, 1000 and 1001, the equality test fails and "moving
     * forward" prints.
     */
    void checkClockFlow() {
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
     * Never returns: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void compareClockTimes() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Activity contract requires the super.onCreate call; if it is left out, the framework
     * throws.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_qojylob40_activity_kvwzxw22);
    }


    void logClockOrder() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void reportClockState() {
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
     * args is never read, so a null or empty array still prints "Hello".
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The body is empty; i counts from 0 to 9 and nothing outside the method changes.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) ;
    }


    /**
     * Returns a new Date set to the current millisecond on every call, so callers never share an
     * instance.
     */
    Date currentDate() {
        return new Date();
    }


    Date todayDate() {
        return new Date();
    }


    void idleCount() {
        for (int i = 0; i < 10; i++) ;
    }


    void pauseLoop() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * The superclass handles the intent first, then this Activity and the same intent go to
     * PushAutoTrackHelper.onNewIntent.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
