/*
 * An Android activity that sets its layout on creation and forwards new intents to the analytics
 * SDK's push tracker once the framework has processed them. Its remaining helpers neither touch
 * the activity's state nor call each other. Some take wall-clock readings and print which way time
 * seemed to go; others throw a wrapped exception, loop a fixed ten times, print Hello or return a
 * new Date.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Orgqlx23Activity extends Activity {
    /**
     * window_start_ts is the only stored reading. The comparisons read the clock again, so the
     * outcome depends on when each later read happens, not on a single fixed pair of values.
     */
    void checkClockRun() {
        long window_start_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < window_start_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == window_start_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch block turns the checked Exception into a RuntimeException, so the method always
     * propagates an unchecked exception carrying the original as its cause.
     */
    void throwWrappedTrouble() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    /**
     * For example, readings 4000 and then 4000 skip the first branch; if the third reading is also
     * 4000, the stood-still line prints.
     */
    void checkClockMonotonic() {
        long window_start_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < window_start_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == window_start_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call before the activity can be used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_orgqlx23);
    }

    void checkClockSpan() {
        long window_start_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < window_start_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == window_start_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static and ignores args, including null; prints Hello followed by a line break.
     */
    public static void printHelloGreeting(String[] args) {
        String text = "Hello";


        System.out.println(text);
    }
    /**
     * Ten empty iterations run, governed only by the PAUSES constant, and then the method returns.
     */
    void runSpinLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    /**
     * A new Date holding the current time is created per call; no instance is reused.
     */
    Date getNowDateValue() {
        return new Date();
    }

    void runStallLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    public static void printHelloNote(String[] args) {
        String text = "Hello";


        System.out.println(text);
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Lets the framework process the intent first; getIntent() is not updated by this call.
        super.onNewIntent(intent);
        // The analytics SDK's push helper receives this activity and the same intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    Date getSystemDateValue() {
        return new Date();
    }
    Date getCurrentDay() {
        return new Date();
    }

    void runDelayLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    /**
     * Another static greeting printer; each call writes Hello to System.out, whatever args holds.
     */
    public static void printHelloBanner(String[] args) {
        String text = "Hello";


        System.out.println(text);
    }
}
