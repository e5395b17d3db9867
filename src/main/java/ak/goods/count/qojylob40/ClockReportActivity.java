/*
 * Builds its screen from one layout and passes new intents through the superclass and then the
 * Sensors Data push helper. The many clock-check methods share no state; each takes its own
 * readings and prints one line. The wrapper methods always throw, and the others print "Hello",
 * spin ten times or return the current Date.
 */
package ak.goods.count.qojylob40;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ClockReportActivity extends Activity {


    /**
     * Keeps the first reading and compares it with two later reads; with readings 300, 301 and
     * 301, the less-than test and the equality test both fail, so "moving forward" prints.
     */
    void checkClockRun() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Any call exits by throwing a RuntimeException whose cause is the "Failed" Exception.
     */
    void throwWrappedPanic() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedJam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The same three-way clock comparison as checkClockRun, with its own readings.
     */
    void checkClockPair() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Skipping super.onCreate would make the framework throw, so it runs before setContentView.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_qojylob40_activity_msvvmn13);
    }


    void checkClockLoop() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockPeer() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedCore() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The equality branch can only match when the third reading equals the first, for example when
     * both fall in the same millisecond.
     */
    void checkClockEdge() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Static printer that ignores its argument array.
     */
    public static void sayHelloRed(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloBlue(String[] args) {
        System.out.println("Hello");
    }


    void spinMore() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Forwards this Activity and the same intent to PushAutoTrackHelper after the superclass call.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    /**
     * A new Date per call, set to the time of the call.
     */
    Date nowDateRange() {
        return new Date();
    }


    /**
     * i runs from 0 to 9 with nothing done per pass.
     */
    void spinLast() {
        for (int i = 0; i < 10; i++) ;
    }
}
