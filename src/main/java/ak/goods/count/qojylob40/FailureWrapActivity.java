/*
 * Shows one layout on creation and reports each new intent to the Sensors Data push helper once
 * the superclass has handled it. The other methods keep no state between calls. The clock checks
 * print one of three lines, the wrapper methods always throw, and the rest print "Hello", loop ten
 * times or return the current Date.
 */
package ak.goods.count.qojylob40;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class FailureWrapActivity extends Activity {


    /**
     * systemTime holds the first reading; the less-than and equality tests each take a fresh
     * reading, so with readings 20, 20 and 21 neither test matches and the last branch prints.
     */
    void checkClockSync() {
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
     * The catch block turns the checked exception into an unchecked one, so this method always
     * throws a RuntimeException that carries "Failed" as its cause.
     */
    void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate must run, or the framework throws; the layout is then inflated into this
     * Activity.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_qojylob40_activity_mramjg6);
    }


    void checkClockTrail() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedLeak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Follows the same three-way comparison, printing exactly one line per call.
     */
    void checkClockMatch() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedFlash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Static and independent of args; every call prints the same "Hello".
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }


    /**
     * A separate Date object comes back on each call, holding the time at the moment of the call.
     */
    Date nowDateTime() {
        return new Date();
    }

    /**
     * Calls super before handing this Activity and the intent to PushAutoTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    /**
     * An empty loop body run ten times, from i = 0 to 9.
     */
    void spinTicks() {
        for (int i = 0; i < 10; i++) ;
    }


    void spinSteps() {
        for (int i = 0; i < 10; i++) ;
    }
}
