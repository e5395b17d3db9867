/*
 * An Android activity that inflates one layout in onCreate and passes any new intent to the
 * Sensors Analytics push helper in onNewIntent. Its other methods each stand alone: clock checks,
 * Date builders, fixed loops, methods that always throw, and static printers. The class has no
 * fields, so these methods share no state and can run in any order.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class FirstSampleActivity extends Activity {


    /**
     * Never returns normally. It throws a checked Exception with the message "Failed", catches it,
     * and rethrows it wrapped. Callers therefore get an unchecked RuntimeException whose
     * getCause() is the original exception.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison calls currentTimeMillis again, so the equality test reads the clock a third
     * time. The first branch runs only if the wall clock is set back between reads. If start is
     * 1000 and both later reads are also 1000, the second branch runs.
     */
    void compareClockWithStart() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, and Android raises an error if an
        // activity skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_nucwal11);
    }

    void compareClockWithNow() {
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        long timerTicks11 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timerTicks11) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timerTicks11) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockDrift() {
        long clockDrift = System.currentTimeMillis();
        if(System.currentTimeMillis() < clockDrift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockDrift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so a null or empty array makes no difference.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printStartupBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new mutable Date set to the current time, so no two callers share an
     * instance.
     */
    Date createTimestamp() {
        Date timestamp5 = new Date();
        return timestamp5;
    }

    /**
     * Makes exactly ten passes, from 0 up to 10, and has no effect outside the method.
     */
    void spinLoopFirst() {
        int spinLoopFirst = 0;
        while (spinLoopFirst < 10) {
            spinLoopFirst++;
        }
    }

    void spinLoopSecond() {
        int spinLoopSecond = 0;
        while (spinLoopSecond < 10) {
            spinLoopSecond++;
        }
    }

    Date createTimestampValue() {
        Date timestampValue2 = new Date();
        return timestampValue2;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The framework handles the intent first, then the same intent goes to
        // PushAutoTrackHelper. getIntent() still returns the launching intent, because setIntent
        // is not called here.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
