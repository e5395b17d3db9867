/*
 * Shows one fixed layout when created and, on each later intent, runs the framework's handling
 * before passing the intent to the Sensors Data push tracking helper. The remaining methods stand
 * alone with no shared fields: three always throw, four compare clock readings, two print a fixed
 * greeting, two return a new Date and two loop with empty bodies.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StaticScreenActivity extends Activity {

    /**
     * The checked Exception never leaves the method as is. It is caught and rethrown inside a
     * RuntimeException, whose message becomes "java.lang.Exception: Failed" and whose getCause()
     * is the original.
     */
    void raiseAlphaError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate clock reads are involved: then, one for the less-than test and one for the
     * equality test. With reads of 1000, 1000 and 1002, neither test holds and the forward message
     * prints.
     */
    void checkClockNorth() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSouth() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBetaError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEast() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call is mandatory in an activity's onCreate; Android throws
        // SuperNotCalledException if it is left out.
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_dvvtye4);
}

    void checkClockWest() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseGammaError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" whatever the array holds, including null.
     */
    public static void printSalute(String[] linkList) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] linkList) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly constructed Date for the moment of the call.
     */
    Date getBirthDate() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body.
     */
    void spinQuick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDeadlineDate() {
        return new Date();
    }

    void spinSlow() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The order is the framework first, then the tracking helper with the same intent. getIntent()
     * is not updated here.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);}
}
