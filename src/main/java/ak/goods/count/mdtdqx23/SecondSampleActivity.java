/*
 * An Android activity that shows one layout and forwards new intents to the Sensors Analytics push
 * helper. Alongside these are independent helpers: wall-clock comparisons, a method that always
 * throws, static printers, a Date factory and several ten-step counting loops. No fields exist, so
 * none of these depends on another or on call order.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SecondSampleActivity extends Activity {

    /**
     * The saved reading is compared with two further clock reads, not one. The "Time travelling"
     * line appears only if the system clock moves backward in between, for example after a manual
     * time change.
     */
    void compareClockWithSystem() {
        long sysTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling super first lets Activity set up its window before the layout is inflated into
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_opnyup15);
    }

    /**
     * Always throws a RuntimeException that wraps a checked Exception with the message "Failed".
     * Nothing after the throw is reachable.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockWithBase() {
        long base = System.currentTimeMillis();
        if(System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores its argument and prints one fixed line each time.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date each call, holding the time at which it was constructed.
     */
    Date createCurrentDate() {
        Date currentDate5 = new Date();
        return currentDate5;
    }

    /**
     * Counts a local int from 0 to 10 and then returns, with no side effects.
     */
    void spinLoopA() {
        int spinLoopA = 0;
        while (spinLoopA < 10) {
            spinLoopA++;
        }
    }

    void spinLoopB() {
        int spinLoopB = 0;
        while (spinLoopB < 10) {
            spinLoopB++;
        }
    }

    void spinLoopC() {
        int spinLoopC = 0;
        while (spinLoopC < 10) {
            spinLoopC++;
        }
    }

    void spinLoopD() {
        int spinLoopD = 0;
        while (spinLoopD < 10) {
            spinLoopD++;
        }
    }

    void spinLoopE() {
        int spinLoopE = 0;
        while (spinLoopE < 10) {
            spinLoopE++;
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, so the push helper sees the intent after the framework has
        // delivered it. getIntent() is not updated here.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void spinLoopF() {
        int spinLoopF = 0;
        while (spinLoopF < 10) {
            spinLoopF++;
        }
    }

    void spinLoopG() {
        int spinLoopG = 0;
        while (spinLoopG < 10) {
            spinLoopG++;
        }
    }
}
