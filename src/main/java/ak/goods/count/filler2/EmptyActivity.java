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
}
