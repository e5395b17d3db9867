/*
 * An Android screen that shows its own layout when created and passes new intents on to the
 * Sensors Data push tracking helper. The other members are independent helpers with no shared
 * fields. Four methods always throw an unchecked wrapper around a checked failure. Three methods
 * compare a stored clock reading with new readings and print the result, and the rest print Hello
 * or run empty ten-step loops. The lifecycle callbacks call none of these helpers.
 */
package ak.goods.count.lxsxww22;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class FailureStubActivity extends Activity {
    /**
     * The try block always throws, so control always reaches the catch block, which rethrows; no
     * path returns normally.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its message "Failed" and
            // stack trace stay visible in the trace of the RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares one saved millisecond reading with new readings and prints which relation held.
     */
    void checkClockFirst() {
        long time = System.currentTimeMillis();

        // New readings can only be less than time if the system clock moves backward. With time at
        // 5000, later reads of 5000 and 5000 print "stood still", and 5000 then 5002 prints
        // "moving forward".
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSecond() {
        long time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        long time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the window and any saved state exist before the
        // layout is inflated into it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_lxsxww22_activity_zcbzogb32);
    }

    void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same fixed text on every call and ignores args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop variable stays local; ten iterations with an empty body leave no trace.
     */
    void idleLoopOne() {
        for(int i=0; i<10; i++){}
    }

    void idleLoopTwo() {
        for(int i=0; i<10; i++){}
    }

    void idleLoopThree() {
        for(int i=0; i<10; i++){}
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The annotation marks the method for the Sensors Data SDK; the helper receives this
        // activity and the incoming intent after the superclass is done.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void idleLoopFour() {
        for(int i=0; i<10; i++){}
    }
}
