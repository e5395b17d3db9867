/*
 * Shows a fixed layout on creation and hands each new intent to the Sensors Analytics push tracker
 * after the superclass has handled it. Besides the two lifecycle overrides, the class holds no
 * fields. Seven methods always throw a RuntimeException wrapping a checked one, and one prints the
 * result of comparing clock readings. Four static methods print a greeting, one loops ten times
 * with an empty body, and one returns the current time.
 */
package ak.goods.count.gnhokcb28;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DemoDeltaActivity extends Activity {

    void throwWrappedFlaw() {
        // Never returns normally. The caller always gets a RuntimeException whose cause carries
        // the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void throwWrappedBug() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void logClockSkew() {
        long t = System.currentTimeMillis();
        // The second reading is taken after t, so equality means both reads hit the same
        // millisecond. A value below t appears only after a backward clock change.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedMisstep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void throwWrappedSlip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the given layout resource and makes it the whole content of this screen.
        setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_iceyjo14);
    }

    void throwWrappedLapse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    public static void printOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printFour(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(DemoDeltaActivity.this, intent);
    }

    /**
     * Returns a new Date holding the time of the call, to the millisecond.
     */
    Date currentDateThree() {
        return new Date();
    }
}
