/*
 * An Android activity whose only lifecycle work is to inflate its layout in onCreate and to report
 * each new intent to the analytics push helper in onNewIntent. The rest are self-contained methods
 * with no shared state. They spin empty loops, create dated objects, print which way the clock
 * appears to move, or throw wrapped exceptions.
 */
package ak.goods.count.filler2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StubActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // The super call must come first. The platform checks that it ran and throws otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jxinpe4_activity_mkfsnh7);
    }

    /**
     * Ten passes over i from 0 to 9. The empty body means the method returns with no effect.
     */
    void runIdleLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    /**
     * The branch rests on three separate millisecond reads. For reads of 1200, 1199 and any third
     * value, the first test passes and the travelling message prints.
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

    /**
     * A new Date carrying the current time is created on every call.
     */
    Date getCurrentDate() {
        return new Date();
    }

    void runSpinLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    /**
     * The checked Exception is thrown and caught inside the method itself. The caller only ever
     * sees the RuntimeException that wraps it as its cause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runPauseLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    void throwCausedFailure() {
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

    void runEmptyLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    /**
     * Static, with args ignored, so passing null or an empty array gives the same Hello output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        // super.onNewIntent runs before the analytics helper records the intent. getIntent() still
        // returns the launch intent because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
