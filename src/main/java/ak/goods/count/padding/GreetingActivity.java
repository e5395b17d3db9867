/*
 * An Android activity that inflates one layout when created and passes newly delivered intents to
 * the Sensors Data push helper. The other methods are independent and use no fields: a clock
 * comparison that prints a line, two methods that always throw, six static printers that all
 * output Hello, and four empty ten-step loops.
 */
package ak.goods.count.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class GreetingActivity extends Activity {

    /**
     * Takes three separate clock readings, so the equality test does not reuse the value from the
     * less-than test; only a backwards system-time change reaches the first branch.
     */
    void checkClockDrain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the locally thrown Exception with
     * message Failed; it never returns.
     */
    void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }
    void throwWrappedFlag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required before any other setup, or the framework reports the activity as not
        // initialised.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ukpkmn13_activity_dyexxp15);
    }

    /**
     * Static; args may be null or empty because it is never read, and the output is always Hello.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    public static void printSubhead(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }
    public static void printSlogan(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, whatever the method name suggests; the other idle
     * methods do the same.
     */
    void idleCountFourteen() {
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Lets the framework handle the new intent first; getIntent keeps returning the original
        // because setIntent is not called.
        super.onNewIntent(intent);
        // Passes the activity and intent to the Sensors Data push helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void idleCountFifteen() {
        for (int j = 0; j < 10; j++) { }
    }
    void idleCountSixteen() {
        for (int k = 0; k < 10; k++) { }
    }
    void idleCountSeventeen() {
        for (int l = 0; l < 10; l++) { }
    }
}
