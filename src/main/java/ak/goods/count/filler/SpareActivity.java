/*
 * Inflates a fixed layout at creation and forwards each later intent to the analytics push helper.
 * The helper methods share no state: one always throws, one reports clock order, three print
 * Hello, four count to ten, and four return a new Date.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SpareActivity extends Activity {
    /**
     * Always exits by throwing a RuntimeException whose cause is an Exception with message Failed.
     */
    void failAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate runs first, as Android requires. Then the layout becomes the content
        // view.
        setContentView(R.layout.jk_ak_goods_count_fiqcki8_activity_ykaeiv21);
    }
    /**
     * A backwards clock step between the first two reads prints the first line. Otherwise a third
     * read decides whether the clock stood still or moved.
     */
    void observeClock() {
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
    public static void bowHello(String[] names) {
        System.out.println("Hello");
    }
    public static void showWelcome(String[] names) {
        System.out.println("Hello");
    }
    public static void declareHello(String[] names) {
        System.out.println("Hello");
    }
    void stepCounter() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    Date openDate() {
        Date date = new Date();
        return date;
    }
    void roundTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper receives this Activity and the newly delivered intent once the base
        // class has processed it.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    Date generateDate() {
        Date date = new Date();
        return date;
    }
    void cycleCount() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    Date bakedDate() {
        Date date = new Date();
        return date;
    }
    void spinTicks() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    Date recentDate() {
        Date date = new Date();
        return date;
    }
}
