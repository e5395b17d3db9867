/*
 * An Android screen whose onCreate shows one layout and whose onNewIntent hands new intents to the
 * analytics push tracking helper. The remaining members work alone without shared fields. Four
 * clock checks read the wall clock and print whether it went back, stood still or advanced. One
 * wrapper always throws an unchecked exception, three static methods print a greeting, four
 * methods return a new Date, and one loop iterates ten times. No call order is required between
 * any of them.
 */
package ak.goods.count.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class CountPageActivity extends Activity {

    void checkClockFlow() {

        // Serves as the baseline for the tests below, each of which takes a new reading. A tick
        // between those readings changes the outcome: 900, then 900, then 901 selects the forward
        // branch.
        long timeBefore = System.currentTimeMillis();

        // Possible only if the wall clock was set back after the baseline was taken.
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSpacing() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockTempo() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; Android throws if an activity's onCreate omits the
        // superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_arebhib34_activity_yhbvxi8);
    }

    void throwWrappedWarning() {
        try {
            // Always caught by the next clause, so the method ends only by throwing the wrapping
            // RuntimeException with this as cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRatio() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The args array is unused by the body, so null is accepted.
     */
    public static void printBannerSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerEight(String[] args){
        System.out.println("Hello");
    }

    public static void printBannerNine(String[] args){
        System.out.println("Hello");
    }

    /**
     * Returns a new Date per call, set to the current time to the millisecond.
     */
    Date currentDateStamped() {
        return new Date();
    }

    Date currentDateFrame() {
        return new Date();
    }

    void waitTrailLoop() {
        // Counts i from 0 to 9 with nothing in the body, leaving no state behind.
        for (int i = 0; i < 10; ++i) {
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Receives the activity and the intent after the superclass has handled it. getIntent()
        // keeps the original launch intent because it is not replaced here.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateCapture() {
        return new Date();
    }

    Date currentDateRecord() {
        return new Date();
    }
}
