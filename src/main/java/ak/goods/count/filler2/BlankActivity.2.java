/*
 * An Android screen that inflates one layout when it is created and hands each new launch intent
 * to the analytics SDK's push tracking helper. The other methods keep no fields and touch nothing
 * in the activity. They loop without effect, return new Date objects, print clock comparisons or
 * throw wrapped exceptions.
 */
package ak.goods.count.filler2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // super.onCreate must run before setContentView so the framework has set up the window. If
        // the super call is left out, the platform throws once onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jxinpe4_activity_klzjrf5);
    }

    void runEmptyLoop() {
        for (int j = 0; j <= 9; j++) {
        }
    }

    /**
     * Never returns normally: the catch always runs, and the RuntimeException it throws reports
     * the checked Exception with message Failed through getCause().
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getSystemDate() {
        return new Date();
    }

    Date getCurrentDate() {
        return new Date();
    }

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * startTime is compared with two later reads rather than one, so each test sees its own
     * instant. A second read earlier than the start prints the travelling message. An equal third
     * read prints the still message, and a later third read prints the forward one.
     */
    void checkTimeDirection() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() {
        return new Date();
    }

    Date getLocalDate() {
        return new Date();
    }

    void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDisplayDate() {
        return new Date();
    }

    Date getClockDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        // The super call runs first, then the intent goes to the tracking helper. setIntent is not
        // called here, so getIntent() keeps returning the intent that first started the activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
