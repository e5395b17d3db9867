/*
 * An Android screen that inflates a fixed layout and forwards new intents to the analytics SDK's
 * push tracking. The other members are independent of it and of each other. One compares clock
 * reads and prints the result, four always throw a wrapped exception, three print a greeting,
 * three return the current time, and two run empty loops. There are no fields.
 */
package ak.goods.count.filler2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StubActivity extends Activity {
    /**
     * Example: before = 8000, second read 8002, third read 8003. Neither test matches, so the
     * forward message prints.
     */
    void checkTimeSkewed() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The name suggests retrying, but the method never retries. It throws a RuntimeException
     * wrapping the checked Exception on every call.
     */
    void throwRetryable() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs no timer. It throws at once, with a cause whose message is Failed.
     */
    void throwTimeout() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jxinpe4_activity_jaehub1);
    }

    /**
     * Every path ends in the unchecked exception, so nothing after a call to it runs in that
     * block.
     */
    void throwConflict() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks no input. It throws unconditionally, like the three methods above.
     */
    void throwValidation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args. Each of the three printers writes one Hello line.
     */
    public static void printHelloLeft(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloRight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCenter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call returns a new Date stamped at that moment.
     */
    Date getDueDate() {
        return new Date();
    }

    Date getClosingDate() {
        return new Date();
    }

    Date getSettleDate() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // Calls super before handing this activity and the intent to PushAutoTrackHelper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void idleLoopGamma() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten iterations of an empty body, returning nothing.
     */
    void idleLoopBeta() {
        for (int i = 0; i < 10; i++) {
        }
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
}
