/*
 * An Android activity that inflates its layout and forwards each new intent to the Sensors
 * Analytics push helper. Its other members are standalone: clock comparisons printing one of three
 * lines, methods that always throw, static printers, Date factories and a fixed loop. Nothing is
 * stored in fields, so the methods have no ordering requirement.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class FifthSampleActivity extends Activity {


    /**
     * Every call ends in a RuntimeException whose cause is an Exception with the message "Failed",
     * so no caller ever receives a normal return.
     */
    void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first and second tests each read the clock anew. If latest is 2000 and the next two
     * reads are 2000 and 2001, the second test fails and the last branch prints.
     */
    void compareClockWithLatest() {
        long latest = System.currentTimeMillis();
        if(System.currentTimeMillis() < latest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == latest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
        // The layout is applied only after Activity.onCreate has run, which Android requires.
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_qmltobb27);
    }

    void compareClockWithPrevious() {
        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedSlip() {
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

    /**
     * args is ignored, so any array, including null, gives the same output.
     */
    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current time and keeps no reference to it.
     */
    Date createDateSnapshot() {
        Date dateSnapshot = new Date();
        return dateSnapshot;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Framework delivery happens first, then PushAutoTrackHelper receives the same intent.
        // getIntent() still returns the first intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Ten increments from 0 to 10, then returns. Only the local variable changes.
     */
    void spinLoopS() {
        int spinLoopS = 0;
        while (spinLoopS < 10) {
            spinLoopS++;
        }
    }

    Date createDateToken() {
        Date dateToken = new Date();
        return dateToken;
    }
}
