/*
 * Shows one fixed layout on creation and forwards each newly delivered intent to the Sensors Data
 * push tracking helper. The other methods keep no state. They sample the clock, throw wrapped
 * exceptions, print a constant greeting, return the current Date or run short loops with empty
 * bodies.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlainScreenActivity extends Activity {

    /**
     * The equality branch compares then with a third clock read, not with the read that just
     * failed the less-than test. Both tests can therefore fail even when the first two reads
     * match, and the forward message prints.
     */
    void checkClockDrift() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is rethrown as the cause of an unchecked
     * RuntimeException.
     */
    void raiseOpError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_dgljxlb37);
}

    void raiseIoError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a fixed greeting without reading the array, so null or empty input gives the same
     * output.
     */
    public static void printAlpha(String[] placeList) {
        System.out.println("Hello");
    }

    public static void printBeta(String[] placeList) {
        System.out.println("Hello");
    }

    public static void printGamma(String[] aliasList) {
        System.out.println("Hello");
    }

    public static void printDelta(String[] langList) {
        System.out.println("Hello");
    }

    public static void printEpsilon(String[] itemList) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the current millisecond.
     */
    Date getStartDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);}

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing.
     */
    void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThrice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
