/*
 * Inflates its layout on creation and reports every new intent to the analytics SDK's push
 * tracking. Four methods compare fresh clock reads with a saved start and print one of three
 * messages. One method always throws, and the rest print "Hello", return a new Date or run an
 * empty loop. There are no fields, so calls do not affect one another.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class TimeActivity extends Activity {
    void checkTimeTravel() {
        long time_start = System.currentTimeMillis();

        // True only if system time was set back between the two reads, because currentTimeMillis
        // follows the wall clock rather than a steady counter.
        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStill() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            // Printed when the read taken for this test falls in the same millisecond as
            // time_start, for example when both are 1000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_rkjpafb31);
    }

    void checkTimeBasis() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureChain() {
        try {
            // The catch turns this checked exception into an unchecked one, so callers need
            // neither a try block nor a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }
    void spinMark() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date getDateValue() {
        // Each call returns a separate Date, so a caller can modify it without affecting the
        // results of other calls.
        return new Date();
    }
    void spinRound() {
        for (int i = 0; i < 10; i++) {
        }
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super so the framework handles the intent first; the intent stored for the
        // activity is left unchanged.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    void spinSlot() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date getCurrentMoment() {
        return new Date();
    }
    Date getNowTime() {
        return new Date();
    }




}
