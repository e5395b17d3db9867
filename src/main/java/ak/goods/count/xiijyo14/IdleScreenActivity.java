/*
 * Shows one fixed layout on creation and forwards each new intent to the Sensors Data push
 * tracking helper after the framework's handling. The other methods share no fields and do not
 * call one another. They are four clock comparisons, three methods that always throw, one
 * greeting, two empty loops and three Date getters.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class IdleScreenActivity extends Activity {

    /**
     * then is read once, and the less-than test and the equality test each take their own later
     * reading. If the clock is set back 5 ms, a read of 995 against 1000 takes the first branch.
     * If both later reads land on 1000, the second branch runs.
     */
    void checkClockFirst() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSecond() {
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
     * Throws a checked Exception and rethrows it wrapped, so callers get an unchecked
     * RuntimeException whose cause carries the message "Failed".
     */
    void raiseFirstError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSecondError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires onCreate to call its super implementation; without it,
        // SuperNotCalledException is thrown.
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_dkfzfc2);
}

    void checkClockThird() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseThirdError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFourth() {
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
     * The linkList argument is not read, so the output is always "Hello".
     */
    public static void printSummary(String[] linkList) {
        System.out.println("Hello");
    }

    /**
     * Loops ten times, with i running from 0 to 9, and does nothing in the body.
     */
    void spinOuter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date for the current time on each call.
     */
    Date getAlphaDate() {
        return new Date();
    }

    /**
     * getIntent() keeps returning the launching intent, because this method does not call
     * setIntent. Only the tracking helper sees the new one.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);}

    void spinInner() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getBetaDate() {
        return new Date();
    }

    Date getGammaDate() {
        return new Date();
    }
}
