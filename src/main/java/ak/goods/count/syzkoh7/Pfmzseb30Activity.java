/*
 * An Android activity that displays its layout on creation and, for each new intent, runs the
 * framework's handling before informing the analytics SDK's push tracker. The other helpers stand
 * alone with no shared state. They print the direction of successive clock readings, throw wrapped
 * exceptions, print Hello, return new Dates, or spin fixed empty loops.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Pfmzseb30Activity extends Activity {
    /**
     * observed_ts is the first reading, and up to two more readings follow for the branch tests.
     * For example, 6000, 6001 and 6001 lead to the moving-forward line, because the third reading
     * differs from observed_ts.
     */
    void checkClockSync() {
        long observed_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < observed_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == observed_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns: the Exception thrown inside try is caught and wrapped in a RuntimeException
     * that leaves the method.
     */
    void throwWrappedMiss() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    void throwWrappedBreak() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required super call; the framework throws SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_pfmzseb30);
    }
    void throwWrappedStop() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    /**
     * Static helper that ignores args and writes Hello to standard output.
     */
    public static void printHelloAgain(String[] args) {
        String message = "Hello";


        System.out.println(message);
    }
    public static void printHelloWelcome(String[] args) {
        String message = "Hello";


        System.out.println(message);
    }
    public static void printHelloSalutation(String[] args) {
        String message = "Hello";


        System.out.println(message);
    }
    /**
     * Builds and returns a new Date of the current time; nothing is cached.
     */
    Date getDateLater() {
        return new Date();
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Framework handling of the intent runs first, and getIntent() still returns the launch
        // intent.
        super.onNewIntent(intent);
        // Reports this activity and the new intent to the analytics SDK's push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    Date getDateMoment() {
        return new Date();
    }

    /**
     * Runs ten iterations with an empty body and changes nothing outside k.
     */
    void runTickLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    void runPauseLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    void runSleepLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    Date getDateInstance() {
        return new Date();
    }
}
