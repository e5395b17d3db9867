/*
 * An Android activity that inflates its layout in onCreate and, on each new intent, lets the
 * framework handle it before reporting it to the analytics SDK's push tracker. Its other helpers
 * are independent of each other and of the lifecycle. They compare clock readings, throw a wrapped
 * exception, print a greeting, or return the current time as a new Date.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Obyoabb27Activity extends Activity {
    /**
     * snapshot_ts is the baseline. Each branch test reads the clock again, so readings 2000, 2000,
     * 2000 print the stood-still line, while a later third reading falls through to moving
     * forward.
     */
    void checkClockOrder() {
        long snapshot_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < snapshot_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == snapshot_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the inner Exception becomes the cause of the RuntimeException that
     * leaves the method.
     */
    void throwWrappedProblem() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call; without it, activity creation fails with
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout resource, whose id comes from the generated R class,
        // into the activity's window.
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_obyoabb27);
    }
    /**
     * Static and independent of any activity instance; args is ignored and Hello is printed.
     */
    public static void printHelloText(String[] args) {
        String greeting = "Hello";


        System.out.println(greeting);
    }
    /**
     * A new Date is built per call, so the returned object is never shared with earlier callers.
     */
    Date getNowTimestamp() {
        return new Date();
    }
    Date getSystemTime() {
        return new Date();
    }
    void checkClockSkew() {
        long snapshot_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < snapshot_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == snapshot_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date getCurrentInstant() {
        return new Date();
    }
    public static void printHelloMessage(String[] args) {
        String greeting = "Hello";


        System.out.println(greeting);
    }
    public static void printHelloLine(String[] args) {
        String greeting = "Hello";


        System.out.println(greeting);
    }
    Date getDateLocal() {
        return new Date();
    }
    public static void printHelloWorld(String[] args) {
        String greeting = "Hello";


        System.out.println(greeting);
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The framework's handling runs first, and getIntent() keeps returning the original intent
        // unless setIntent is called.
        super.onNewIntent(intent);
        // Passes this activity and the new intent to the analytics SDK's push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    Date getLocalDate() {
        return new Date();
    }
    Date getDateStamp() {
        return new Date();
    }
}
