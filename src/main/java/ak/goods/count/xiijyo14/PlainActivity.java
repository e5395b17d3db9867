/*
 * An Android activity whose onCreate inflates a single layout and whose onNewIntent hands the
 * incoming intent to the Sensors Data PushAutoTrackHelper. Most of its methods throw a
 * RuntimeException that wraps a checked Exception. The rest compare clock readings, loop ten
 * times, or build Dates, and none of them touches shared state.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlainActivity extends Activity {

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFirst() {
        long startTime = System.currentTimeMillis();

        // Each comparison takes a new clock reading instead of reusing one, so the three branches
        // do not split a single measured difference.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
            // Like the other rethrow methods, this one never returns normally. Any caller must be
            // ready for a RuntimeException whose cause is an Exception with message "Failed".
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate has no other setup, so savedInstanceState only reaches the superclass.
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_gcnsag6);
    }

    void spinLoopFirst() {
        int count = 10;
        // The count is fixed at 10 and the body is empty, so the cost is constant and there is no
        // side effect.
        for (int i = 0; i < count; i++) {
        }
    }

    Date createDate() {
        // A new Date is built from the current time on each call. The createDate variants differ
        // only in name.
        return new Date();
    }

    Date createDateSecond() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper is called after super.onNewIntent and receives this activity together with
        // the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date createDateThird() {
        return new Date();
    }

    void spinLoopSecond() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    Date createDateFourth() {
        return new Date();
    }
}
