/*
 * Activity that shows one layout on creation and forwards new intents to the push tracking helper.
 * The rest are isolated helpers with no shared state: greeting printers, a date factory, methods
 * that always throw and clock comparisons writing to standard output.
 */
package ak.goods.count.mulbwv21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PanelActivity extends Activity {

    /**
     * Prints the same fixed line whatever args holds, including null.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date for the current instant.
     */
    Date readCurrentInstant() {
        return new Date();
    }

    /**
     * Control never reaches the end: the catch block always rethrows, wrapping the caught
     * Exception as the cause.
     */
    void throwWrappedFlaw() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    void throwCausedFlaw() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    /**
     * The equality branch needs the clock still on the snapshot millisecond at its own read, which
     * happens whenever all reads fall in the same millisecond.
     */
    void compareClockTwelfth() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedFlaw() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    /**
     * super.onCreate comes first as Android requires; the layout is then inflated from resources.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mulbwv21_activity_kltxzdb29);
    }

    void compareClockEleventh() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedFlaw() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    /**
     * Ten empty iterations; the counter is local, so nothing outside the method changes.
     */
    void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Super handles the new intent, then the helper receives it; getIntent still returns the
     * original intent since setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

}
