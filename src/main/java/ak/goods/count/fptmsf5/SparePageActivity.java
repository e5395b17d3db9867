/*
 * An Android screen that shows one layout and forwards redelivered intents to PushAutoTrackHelper;
 * these two callbacks are the only entry points the framework calls. Most remaining methods are
 * five identical clock checks, each printing whether time ran backward, stood still or advanced.
 * Beside them sit one method that always throws, static "Hello" printers, a Date factory and three
 * empty loops, none sharing state.
 */
package ak.goods.count.fptmsf5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SparePageActivity extends Activity {
    /**
     * System.currentTimeMillis follows the adjustable wall clock, so the less-than branch is
     * possible. Every condition takes its own reading, so a clock tick between the two tests lands
     * in the last branch even if the first read still equalled t.
     */
    void compareClockTimes() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Never returns normally: the RuntimeException carries the checked Exception "Failed"
            // as its cause.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Superclass setup comes first, as Activity requires; then the layout resource becomes the
        // whole content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_fptmsf5_activity_ruysie4);
    }

    void logClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockTime() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // b runs from 0 to 9 with an empty body, producing no result.
        for(int b = 0; b < 10; b+=1) {

        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() is left unchanged because setIntent is not called; only the helper sees the
        // new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void spinDelay() {
        for(int n = 0; n < 10; n+=1) {

        }
    }

    Date currentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    void pauseLoop() {
        for(int r = 0; r < 10; r+=1) {

        }
    }
}
