/*
 * An Android screen that installs its layout in onCreate and passes each new intent to the
 * analytics push tracking helper. The remaining members stand alone and share no state. Two clock
 * checks print how successive wall-clock reads compare. Two wrappers always throw unchecked
 * exceptions, three static methods print a greeting, five methods return a new Date, and one loop
 * spins ten times.
 */
package ak.goods.count.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class CountViewActivity extends Activity {

    void throwWrappedRejection() {
        try {
            // Caught immediately and rethrown as a RuntimeException, so callers need not declare
            // it and can recover it through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call, and it must run before the layout is installed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_arebhib34_activity_xythzz25);
    }

    void checkClockBeat() {

        // Later tests re-read the clock. Baseline 300, then reads of 300 and 302, prints the
        // forward message even though the first test saw no change.
        long timeBefore = System.currentTimeMillis();

        // Reachable only when system time moves backwards between reads.
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockRhythm() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedRefusal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless; whatever args holds is not read.
     */
    public static void printBannerFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerFive(String[] args){
        System.out.println("Hello");
    }

    public static void printBannerSix(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each call creates a separate Date, so callers own what they receive.
     */
    Date currentDateToken() {
        return new Date();
    }

    Date currentDateRelay() {
        return new Date();
    }

    Date currentDateBatch() {
        return new Date();
    }

    void waitQuietLoop() {
        // Ten iterations with an empty body; the method leaves nothing changed.
        for (int i = 0; i < 10; ++i) {
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the superclass call; getIntent() is not updated here and still returns the
        // launch intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateBucket() {
        return new Date();
    }

    Date currentDateQueue() {
        return new Date();
    }
}
