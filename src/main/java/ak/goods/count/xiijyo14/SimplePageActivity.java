/*
 * Shows a fixed layout on creation and passes intents delivered to a running instance to the push
 * analytics helper. The class holds no fields, so its many helpers share nothing with the
 * lifecycle callbacks or each other. Clock-check variants read System.currentTimeMillis() against
 * a baseline and print one of three messages, throw variants always raise a RuntimeException
 * around a checked "Failed" exception, static methods print "Hello", and currentDate returns a new
 * Date.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SimplePageActivity extends Activity {
  
    /**
     * The checked exception is thrown and caught within the same block, so wrapping is guaranteed
     * and the method can only exit by throwing.
     */
    void throwFailure() {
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

    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * start is read once; each branch test takes its own new reading. With start = 300, a read of
     * 299 prints "travelling", and a read of 300 moves on to the equality test, which reads the
     * clock once more.
     */
    void checkClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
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

    void reportClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * super.onCreate must come first so the activity is initialised before the layout is set.
     * savedInstanceState is passed through without being read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_xihldeb30);
    }

    /**
     * Same three-way comparison against time1. If the second read equals time1 but the third is
     * larger, "moving forward" is printed rather than "stood still".
     */
    void checkClockOrder() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == time1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Writes to standard output; on Android that stream is not the Log API. args is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println( "Hello");
    }

    public static void printHello(String[] args) {
        System.out.println( "Hello");
    }

    /**
     * The annotation marks this callback for the analytics SDK. The body lets the superclass
     * handle the intent before handing it to the push helper.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);

    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The empty body means the method only advances attempt from 0 to 9 and returns.
     */
    void pauseLoop() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Creates a new Date for the current time; callers own the returned object.
     */
    Date currentDate() {
        return new Date();
    }

}
