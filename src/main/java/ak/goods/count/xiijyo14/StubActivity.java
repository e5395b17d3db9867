/*
 * An Android activity that sets one layout in onCreate and forwards later intents to
 * PushAutoTrackHelper once the superclass has handled them. No state is held between calls. The
 * remaining methods stand alone: clock comparisons that print one of three messages, rethrowers
 * wrapping a checked Exception, static "Hello" printers, Date factories and ten-step empty loops.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StubActivity extends Activity {

    void rethrowFailure() {
        try {
            // This method always throws. The checked Exception becomes the cause of the
            // RuntimeException, so stack traces show both.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFirst() {
        // startTime is read once, but each test reads the clock again. The "stood still" message
        // therefore needs the third reading to equal the first, not the second.
        long startTime = System.currentTimeMillis();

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

    void checkClockThird() {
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
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content view after super.onCreate gives the activity its window contents.
        // Without this call the activity would show no layout.
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_jrkjmw22);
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

    /**
     * The arguments are never read, so any array, including null, gives the same single "Hello"
     * line.
     */
    public static void sayHelloFirst(String [] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String [] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper runs after the superclass has handled the intent, and getIntent() is left
        // unchanged because setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date createDateSecond() {
        // Each call allocates a distinct Date at the current millisecond.
        return new Date();
    }

    void spinLoopFirst() {
        int count = 10;
        // The empty loop runs ten times, for i from 0 to 9.
        for (int i = 0; i < count; i++) {
        }
    }

    void spinLoopSecond() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }
}
