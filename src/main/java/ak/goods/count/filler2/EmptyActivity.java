/*
 * An Android screen that inflates a single layout on creation and hands each new intent to the
 * analytics SDK's push tracker. The rest are independent members that throw a wrapped exception,
 * print clock comparisons or greetings, return the current time as a Date, or run ten-step empty
 * loops. No field is kept, so the members need no particular call order.
 */
package ak.goods.count.filler2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: Activity enforces the super call, and the layout is set only after it
        // returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jxinpe4_activity_endrtm12);
    }

    /**
     * Every path ends in a RuntimeException whose cause is a checked Exception with message
     * Failed.
     */
    void throwOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The second and third clock reads are separate calls. Example: before = 2000, second read
     * 2000, third read 2000 prints that time stood still.
     */
    void checkTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args may be null because it is never touched. Each of the four static printers writes the
     * same single line.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so only i changes, and i is local to the loop.
     */
    void runDelayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each Date getter builds a new object at call time, so no two calls share an instance.
     */
    Date getHoldDate() {
        return new Date();
    }

    void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getBirthDate() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // Calls super first, then passes this activity and the same intent to PushAutoTrackHelper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void runSpinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten times, for i from 0 to 9, and returns nothing.
     */
    void runPollLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDeadlineDate() {
        return new Date();
    }

    /**
     * Turns a checked Exception into an unchecked one. Because the try block always throws,
     * control always reaches the catch, and the method never completes normally.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a fresh Date stamped with the current time. Every Date getter in this class behaves
     * the same way.
     */
    Date getSystemDate() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
    }

    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Static, so it needs no activity instance. args is never read, and the output is always
     * Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void runEmptyLoop() {
        for (int j = 0; j <= 9; j++) {
        }
    }

    /**
     * Example: with startTime 500 and a second read of 499, the first test passes and the
     * travelling message prints. The equality test then never runs.
     */
    void checkTimeDirection() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
}
