/*
 * An Android activity that sets one layout in onCreate and forwards each new intent to the
 * analytics SDK's push tracking helper. Around these two framework callbacks sit unrelated
 * helpers: two clock comparisons that print one of three lines, one method that always throws an
 * unchecked exception, six static greetings, three empty loops and a Date getter. No member reads
 * or writes shared state.
 */
package ak.goods.count.filler2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class FillerActivity extends Activity {
    /**
     * Three separate clock reads. The first is kept, and the next two are each compared with it
     * once.
     */
    void checkTimeStatus() {
        long before = System.currentTimeMillis();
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
        // Required before setContentView, because Activity checks that super.onCreate ran.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jxinpe4_activity_fdhfvjb35);
    }

    /**
     * Always throws. The caught Exception, named cause here, becomes the cause of the
     * RuntimeException, so stack traces show both.
     */
    void raiseWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Example: startTime = 3000, second read 3001, third read 3002. Neither test matches, so the
     * forward message prints.
     */
    void compareTimeStamps() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, and args is unread. This one and the five methods below each print Hello once per
     * call.
     */
    public static void printHelloUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAdmin(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNow(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLater(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSoon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * i runs from 0 to 9 with nothing in the body.
     */
    void loopPlaceholder() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // Push tracking sees the intent only after the framework's own onNewIntent returns.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Ten empty iterations, with no field read or written.
     */
    void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date holding the time of the call.
     */
    Date getSubmitDate() {
        return new Date();
    }
}
