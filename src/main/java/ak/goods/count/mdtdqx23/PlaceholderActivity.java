/*
 * Backs one screen that loads a fixed layout on creation and forwards intents delivered to a
 * running instance to the Sensors Analytics push helper. The remaining methods share no state:
 * clock checks print one of three fixed lines, failure methods always end in a wrapped exception,
 * static printers write "Hello", Date getters return the current time, and loops with empty bodies
 * count to ten. Calls can happen in any order and none affects another.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    void checkTimeDirection() {
        long diffT = System.currentTimeMillis();
        // The clock is read again for this test and again for the else-if, so the branch depends
        // on those two later readings rather than on diffT alone.
        if (System.currentTimeMillis() < diffT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == diffT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure() {
        try {
            // The checked Exception is thrown and caught locally, so the method always exits
            // through the RuntimeException that wraps it.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the layout is set only once the base class has finished.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_fqpijr17);
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockState() {
        long diffT = System.currentTimeMillis();
        // With diffT 6000, a first read of 5999 (clock set back) prints "Time travelling", a tie
        // then a tie prints "Time stood still!", and any later read prints the moving-forward
        // line.
        if (System.currentTimeMillis() < diffT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == diffT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of args; always prints "Hello".
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    void idleLoop() {
        // The loop body is empty, so the method finishes with no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Base handling comes first, then the intent goes to PushAutoTrackHelper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date getNow() {
        // Makes a new Date on each call set to the moment of the call.
        Date currentDate = new Date();
        return currentDate;
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp() {
        Date currentDate = new Date();
        return currentDate;
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
