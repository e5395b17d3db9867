/*
 * An Android activity that shows a single layout from onCreate and forwards each new intent to
 * PushAutoTrackHelper after super.onNewIntent. It holds no state. The other methods compare clock
 * readings, throw a wrapped exception, print "Hello", loop ten times or return the current Date,
 * and their order of calls has no effect.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BasicActivity extends Activity {

    void checkClockFirst() {
        // The clock is sampled once here and again in each comparison, so a millisecond boundary
        // between samples decides which message prints.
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
            // Control always goes from the throw to the catch and then out as a RuntimeException
            // with the original Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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
        super.onCreate(savedInstanceState);
        // The layout comes from the R class and is applied after the superclass has restored any
        // saved state.
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_kluxbgb32);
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

    /**
     * The static method ignores args, so null is fine, and it writes "Hello" once per call.
     */
    public static void sayHelloFirst(String [] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String [] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String [] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        int count = 10;
        // There are exactly ten empty passes, for i from 0 to 9, with no side effect.
        for (int i = 0; i < count; i++) {
        }
    }

    Date createDate() {
        return new Date();
    }

    Date createDateSecond() {
        // A new Date is created for the moment of the call.
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Running after the superclass, the helper gets this activity and the new intent.
        // getIntent() keeps returning the first intent because setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
