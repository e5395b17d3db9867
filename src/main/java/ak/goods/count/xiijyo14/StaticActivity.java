/*
 * An Android activity that inflates one layout in onCreate and passes any intent that arrives
 * later to the Sensors Data PushAutoTrackHelper. No fields are shared. Several methods repeat a
 * three-way clock comparison that prints a message, and others throw a wrapped exception, print
 * "Hello", loop ten times with an empty body, or return a new Date. Each can be called on its own
 * in any order.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StaticActivity extends Activity {

    void checkClockFirst() {
        // Up to three clock reads happen per call. For example, readings of 500, 500 and 500 print
        // "stood still", while 500, 500 and 501 print "moving forward".
        long startTime = System.currentTimeMillis();

        // Only a wall-clock adjustment backwards between the first two reads can select this
        // branch.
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

    void rethrowFailure() {
        try {
            // Throwing inside the try means the catch always runs, so the method can only exit by
            // throwing a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The superclass call comes first, as Android requires. After it, this layout becomes the
        // activity's content.
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_kmbnkk10);
    }

    void checkClockFourth() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifth() {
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
     * This method is static and never reads its argument, so each call prints one "Hello" line
     * whatever array it gets.
     */
    public static void sayHelloFirst(String [] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String [] args) {
        System.out.println("Hello");
    }

    void spinLoopFirst() {
        int count = 10;
        // There are ten passes, i from 0 to 9, and the body is empty.
        for (int i = 0; i < count; i++) {
        }
    }

    Date createDate() {
        // Each call builds a separate Date at the current millisecond.
        return new Date();
    }

    Date createDateSecond() {
        return new Date();
    }

    void spinLoopSecond() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The platform handles the intent in super.onNewIntent first, and the helper gets it
        // afterwards. The activity's stored intent is left as it was.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date createDateThird() {
        return new Date();
    }
}
