/*
 * Shows one layout and passes new intents to the analytics SDK's push helper; these overrides are
 * the entry points the framework calls. Five methods read the clock two or three times and print
 * whether time went back, stood still or moved on. The rest print "Hello", build Dates, loop ten
 * empty times or always throw. No state is shared between members, so any of them may be called in
 * any order.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ClockActivity extends Activity {
    void compareClockState() {
        // time_start is the base reading; each later read is compared with it, not with the other
        // reads.
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        try {
            // Caught at once and rethrown wrapped, so every call ends in an unchecked exception
            // whose cause has the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call; it comes ahead of setContentView, following the
        // usual lifecycle order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_ralcwk10);
    }

    void inspectClock() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date getDateNow() {
        return new Date();
    }
    void spinTick() {
        for (int i = 0; i < 10; i++) {
        }
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the new intent to push tracking after the framework has handled it; getIntent is
        // not updated here, so it still returns the original intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    void spinLatch() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date getCurrentTime() {
        return new Date();
    }




}
