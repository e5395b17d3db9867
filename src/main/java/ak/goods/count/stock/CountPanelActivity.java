/*
 * An Android screen that shows one fixed layout in onCreate and hands every later intent to the
 * analytics SDK's push tracking helper. The other members share no fields and need no call order.
 * The clock checks compare repeated wall-clock reads and print which way time moved. The wrappers
 * always throw an unchecked exception. The static printers write a fixed greeting, the Date
 * helpers return the current time, and a ten-step loop has an empty body.
 */
package ak.goods.count.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class CountPanelActivity extends Activity {

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed".
     * Callers therefore need no throws clause and can reach the original through getCause(). The
     * method never returns normally.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {

        // Each comparison below calls currentTimeMillis again rather than reusing one second
        // reading. With timeBefore at 1000, a read of 1000 fails the first test. A read of 1001
        // then fails the equality test, so control reaches the "moving forward" branch.
        long timeBefore = System.currentTimeMillis();

        // Only true if the wall clock is set back between the two reads, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must run first; Android throws if an activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_arebhib34_activity_wntkkhb33);
    }

    void checkClockState() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockProgress() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSkew() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The args parameter is never read, so null or an empty array are both accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the moment of the call.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Counts i from 0 through 9 with an empty body, so nothing outlives the call.
     */
    void runEmptyLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent() keeps returning the launch intent, because nothing here stores the new one;
        // only the helper below receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentTimestamp() {
        return new Date();
    }

    Date currentDateValue() {
        return new Date();
    }
}
