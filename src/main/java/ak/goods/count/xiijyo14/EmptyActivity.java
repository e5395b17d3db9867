/*
 * An Android activity that inflates its own layout in onCreate and, in onNewIntent, forwards the
 * new intent to PushAutoTrackHelper after the superclass. It keeps no fields. Its other methods
 * print clock comparisons or "Hello", throw a wrapped exception, loop ten times, or return the
 * current Date, and each works alone.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyActivity extends Activity {

    void checkClockFirst() {
        long startTime = System.currentTimeMillis();

        // This is the second of up to three clock readings. A backwards wall-clock adjustment is
        // the only way for the first branch to be taken.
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
            // The exception is thrown and caught right away, so control always reaches the
            // rethrow. The original Exception stays reachable through getCause().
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated from the R class, and no view from it is looked up afterwards.
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_fstpma0);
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

    /**
     * These static methods never read args, so a null or empty array is accepted. Each call writes
     * one line to standard output.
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

    public static void sayHelloFourth(String [] args) {
        System.out.println("Hello");
    }

    void spinLoopFirst() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    Date createDate() {
        // Every call allocates a new Date holding the millisecond time of that call, so two calls
        // never return the same object.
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
        // This runs only after super.onNewIntent, so the helper sees the intent after the platform
        // has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date createDateSecond() {
        return new Date();
    }
}
