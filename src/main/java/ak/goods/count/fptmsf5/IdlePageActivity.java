/*
 * An Android screen whose framework-driven work is limited to inflating one layout and forwarding
 * redelivered intents to PushAutoTrackHelper. The rest are independent helpers with no shared
 * state. Four always throw a RuntimeException wrapping "Failed", and a clock comparison prints one
 * of three messages. There is also a static "Hello" printer, three methods returning a new Date
 * and four empty counting loops.
 */
package ak.goods.count.fptmsf5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class IdlePageActivity extends Activity {
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_fptmsf5_activity_rmchzu20);
    }

    void compareClockTimes() {
        long t = System.currentTimeMillis();
        // The comparisons read the clock again instead of reusing one value. This branch is
        // reached only when the wall clock moves backward between reads, for example after a
        // manual time change.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void holdLoop() {
        for(int b = 0; b < 10; b+=1) {

        }
    }

    Date currentDate() {
        // Each Date method here returns a distinct new object holding the call time, never a
        // shared instance.
        java.util.Date uselessDateObject = new java.util.Date();
        return uselessDateObject;
    }

    Date nowDate() {
        java.util.Date permissionDateObject = new java.util.Date();
        return permissionDateObject;
    }

    void spinDelay() {
        for(int f = 0; f < 10; f+=1) {

        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The superclass runs first, then the helper gets the same intent. Nothing calls
        // setIntent, so getIntent() is unchanged.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void pauseLoop() {
        for(int q = 0; q < 10; q+=1) {

        }
    }

    Date todayDate() {
        java.util.Date permissionDateObject = new java.util.Date();
        return permissionDateObject;
    }

    void waitLoop() {
        for(int j = 0; j < 10; j+=1) {

        }
    }
}
