/*
 * Manages one screen that inflates a fixed layout in onCreate and passes new intents to the
 * Sensors Analytics push helper in onNewIntent. Most other methods always throw: each builds a
 * checked Exception "Failed", catches it and rethrows it wrapped in a RuntimeException. The rest
 * print fixed text, compare clock readings, return the current time as a Date or run an empty
 * ten-step loop. There are no fields, so calls don't depend on each other.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SpareActivity extends Activity {

    void raiseFailure() {
        // Every call throws; wrapping the checked exception lets the method omit a throws clause
        // while keeping "Failed" reachable through getCause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The required super call precedes setContentView so the base class is fully set up before
        // the layout loads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_gggnca0);
    }

    void signalFailure() {
        // Like the other failure methods here, a call never returns normally; the RuntimeException
        // carries the original exception as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {
        // start is the first reading; the comparisons read the clock again, so with start 7000 and
        // reads 7000 then 7001 the last branch prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args; each call writes "Hello" to standard output.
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
        // Returns a newly built Date for the current time, one per call.
        Date currentDate = new Date();
        return currentDate;
    }

    void idleLoop() {
        // Ten iterations with no body; i stays local and nothing else changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The super call runs before the intent is passed on to PushAutoTrackHelper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
