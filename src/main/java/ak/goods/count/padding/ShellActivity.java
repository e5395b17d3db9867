/*
 * Android activity that inflates a fixed layout on creation and forwards new intents to the
 * Sensors Data push helper after the framework has handled them. The other methods keep no state
 * and need no call order. They compare three successive clock readings and print the outcome,
 * rethrow a checked exception as unchecked, print Hello, return a new Date or spin through an
 * empty ten-step loop.
 */
package ak.goods.count.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

/**
 * Shows its layout and reports new intents to the push tracking of Sensors Data.
 */
public class ShellActivity extends Activity {

    /**
     * The less-than test and the equality test each take their own reading after t15. With t15 =
     * 3000, reads of 3001 then 3001 fail both tests, so the last message prints.
     */
    void logClockFifteen() {
        long t15 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t15) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t15) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the catch wraps the Exception with message Failed inside a RuntimeException,
     * so it never returns.
     */
    void throwWrappedTwenty() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only after super.onCreate, which Android requires to run first; skipping it makes
        // the framework throw.
        setContentView(R.layout.jk_ak_goods_count_cnllhl11_activity_zxjfzfb31);
    }

    void logClockSixteen() {
        long t16 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t16) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t16) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSeventeen() {
        long t17 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t17) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t17) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedNineteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, never touches args, and prints Hello followed by a line break.
     */
    public static void printHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A separate Date for every call, holding the time it was made.
     */
    Date currentDateThirteen() {
        return new Date();
    }

    /**
     * Loops from 0 to 9 with no body and returns nothing.
     */
    void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The Sensors Data helper sees the intent only after the framework's own onNewIntent
        // handling has finished.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateSixteen() {
        return new Date();
    }

    void idleLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateFifteen() {
        return new Date();
    }
}
