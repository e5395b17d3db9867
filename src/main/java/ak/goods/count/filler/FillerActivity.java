/*
 * Sets a fixed layout when created and relays later intents to the analytics push helper. No
 * fields exist, so the helper methods below act independently: two print clock-order messages,
 * four print Hello, six count a local to ten, and one returns the current time.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class FillerActivity extends Activity {
    /**
     * Three clock reads decide the output. If the second is earlier than the first, the clock went
     * backwards. Otherwise the message depends on whether the third read still matches the first.
     */
    void checkTimeOrder() {
        long startedAt = System.currentTimeMillis();
        long endedAt = System.currentTimeMillis();

        if (endedAt < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must precede setContentView, since Android requires onCreate to
        // reach the base implementation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_fiqcki8_activity_upfqjb1);
    }
    void tickClockOrder() {
        long startedAt = System.currentTimeMillis();
        long endedAt = System.currentTimeMillis();

        if (endedAt < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The parameter is ignored, so any array, including null, yields the single line Hello.
     */
    public static void broadcastHello(String[] names) {
        System.out.println("Hello");
    }
    public static void logGreeting(String[] names) {
        System.out.println("Hello");
    }
    public static void showHello(String[] names) {
        System.out.println("Hello");
    }
    public static void emitHello(String[] names) {
        System.out.println("Hello");
    }
    void loopTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void scanTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void walkTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void stepTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // Called for a new intent delivered to the running instance. It forwards that intent to
        // the push tracking helper after the base handling.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    void rollTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    Date issueDate() {
        Date date = new Date();
        return date;
    }
    void buzzTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
