/*
 * An Android activity whose lifecycle work is limited to showing its layout and forwarding new
 * intents to the analytics SDK's push helper. The rest are self-contained helpers with no shared
 * state. They print the apparent direction of the wall clock, throw wrapped exceptions, run
 * fixed-count empty loops, print a greeting and build Date objects, and none of them depends on
 * another.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Okojnq16Activity extends Activity {
    /**
     * expected_ts holds the first reading. The less-than test and then, if needed, the equality
     * test each take their own reading, so the three branches compare against up to two later
     * moments.
     */
    void checkClockTravel() {
        long expected_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < expected_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == expected_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException, so the method exits only by
     * throwing and getCause() returns the Failed exception.
     */
    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    /**
     * Behaves like throwWrappedIssue: callers always receive a RuntimeException, never a normal
     * return.
     */
    void raiseWrappedError() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called here, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_okojnq16);
    }
    void checkClockFlow() {
        long expected_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < expected_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == expected_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * With readings 3000 and then 3005, the first test fails and the equality test also fails, so
     * the moving-forward line prints.
     */
    void checkClockDirection() {
        long expected_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < expected_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == expected_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static; the args parameter plays no part, and the output is always the single line Hello.
     */
    public static void printGreetingMessage(String[] args) {
        String text = "Hello";


        System.out.println(text);
    }
    public static void printGreetingText(String[] args) {
        String text = "Hello";


        System.out.println(text);
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Framework handling comes first, and the activity's stored intent stays the launch intent
        // afterward.
        super.onNewIntent(intent);
        // Reports the new intent, together with this activity, to the analytics SDK's push
        // tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    Date getDateNow() {
        return new Date();
    }

    /**
     * Counts k from 0 to 9 with an empty body; PAUSES fixes the count at ten, and nothing else
     * changes.
     */
    void spinShortWait() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    void runIdleLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    void pauseBusyLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }

    /**
     * Each call returns its own Date set to the current millisecond, so changing it does not
     * affect any other returned value.
     */
    Date getCurrentDateValue() {
        return new Date();
    }

    Date getInstantDate() {
        return new Date();
    }
}
