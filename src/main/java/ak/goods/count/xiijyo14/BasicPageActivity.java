/*
 * Inflates a fixed layout when created and forwards each intent delivered to a running instance to
 * the push tracking helper. With no fields, all other methods are independent and leave the
 * activity unchanged. They compare successive System.currentTimeMillis() reads and print the
 * result, always throw a RuntimeException wrapping "Failed", print "Hello" from static methods,
 * return a new Date, or run an empty counting loop.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BasicPageActivity extends Activity {
  
    /**
     * Never completes normally; the wrapped RuntimeException keeps the original "Failed" exception
     * as its cause for stack traces.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read once for t1, then again for each test. For t1 = 42, a read of 42 passes
     * the less-than test as false, and a following read of 42 prints "stood still".
     */
    void checkClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockState() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The superclass must be created before the content view is set. The same layout appears on
     * every creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_xtascf5);
    }

    void throwNestedCall() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println( "Hello");
    }

    public static void printHello(String[] args) {
        System.out.println( "Hello");
    }

    /**
     * A new Date is built per call, holding the millisecond time at construction.
     */
    Date currentDate() {
        return new Date();
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The intent is first given to the superclass, then passed with this activity to the push
     * helper; it is not kept, so getIntent() still gives the launch intent.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);

    }

    Date nowDate() {
        return new Date();
    }

    /**
     * The body is empty, so only the local counter moves, from 0 to 10.
     */
    void pauseLoop() {
        for (int repeat = 0; repeat < 10; repeat++) {
        }
    }

}
