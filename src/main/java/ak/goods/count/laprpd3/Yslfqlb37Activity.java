/*
 * An Android screen whose only lifecycle work is inflating its layout in onCreate and forwarding
 * later intents to the push tracking helper in onNewIntent. The class carries no fields. It
 * repeats the same clock comparison under four names and the same exception wrapper under two. The
 * other methods print, loop or create a Date, and none of them is reached from the lifecycle
 * callbacks.
 */
package ak.goods.count.laprpd3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Yslfqlb37Activity extends Activity {

    /**
     * Catching and rewrapping turns a checked Exception into an unchecked one, so a void method
     * without a throws clause can still end with it. A caller always sees a RuntimeException and
     * finds the original through getCause().
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The three branches use three separate clock reads, not one sample compared twice. Reads of
     * 100, 100 and 101 skip the first test, fail the equality test and print the last message.
     */
    void checkTimeOrder() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSequence() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_laprpd3_activity_yslfqlb37);
    }

    /**
     * This gives the same result as checkTimeOrder, compareClock and checkTimeSequence, so a
     * change to one does not alter the others.
     */
    void verifyClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        String helloString = "Hello";
        System.out.println(helloString);
    }

    /**
     * The args parameter is ignored, and the method prints "Hello" on its own line.
     */
    public static void printGreeting(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * The returned Date is created on each call, so changing it with setTime leaves later calls
     * unaffected.
     */
    Date currentDate() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * The loop counts from 0 to 9 with no body and returns with no effect on state.
     */
    void delayLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
