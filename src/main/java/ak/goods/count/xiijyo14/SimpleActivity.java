/*
 * An Android activity that inflates its layout in onCreate and reports new intents to the Sensors
 * Data PushAutoTrackHelper after the superclass. There are no fields, so each method stands alone.
 * Most methods rethrow a checked Exception as a RuntimeException, and the rest compare clock
 * readings or return the current Date.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SimpleActivity extends Activity {

    void checkClockFirst() {
        // The readings are wall-clock milliseconds. The first branch depends on the device clock
        // being moved back, and the second needs two later readings one millisecond tick apart at
        // most.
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
            // Wrapping the checked Exception lets the method be declared without throws. It still
            // never returns, so code after a call to it is unreachable at runtime.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must come first; Android requires the call and fails the activity if it
        // is missing.
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_juvafcb28);
    }

    void rethrowFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailureThird() {
        try {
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

    void rethrowFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDateThird() {
        return new Date();
    }

    Date createDateSecond() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This is called after super.onNewIntent with the same intent object. The activity's
        // stored intent is not replaced.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date createDate() {
        // Every createDate variant builds a new Date from the current time, so results from
        // successive calls can only stay equal or increase, unless the clock is set back.
        return new Date();
    }

    Date createDateFourth() {
        return new Date();
    }

    Date createDateFifth() {
        return new Date();
    }
}
