/*
 * Presents one layout and, through onNewIntent, reports newly delivered intents to the Sensors
 * Data push tracking helper. All other methods are stateless and independent: clock comparisons
 * print one of three fixed messages, date methods return the current time, greeting methods print
 * Hello, loops count to ten, and the wrapped-exception methods always throw.
 */
package ak.goods.count.jcqngpb41;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Ehygtx23Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resource id is a compile-time constant from the generated R class, so a missing
        // layout fails the build rather than at run time.
        setContentView(R.layout.jk_ak_goods_count_jcqngpb41_activity_ehygtx23);
    }

    void logClockSkewNine() {
        long timeNow = System.currentTimeMillis();
        // A backward jump of the wall clock between the two reads, such as a manual time change,
        // is what selects this branch.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new object on every call, so callers may modify it without affecting later
     * results.
     */
    Date currentTimeTenFour() {
        return new Date();
    }

    void logClockSkewTen() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Takes a String array like a main method but never reads it.
     */
    public static void printHelloNineFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTenFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloElevenFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedMistakeFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause keeps the original message Failed, while the wrapper's own message becomes
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    void spinLoopElevenFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedErrorFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopTwelveFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedCrashFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockSkewEleven() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopThirteenFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Calling super first keeps the Activity's own handling intact before the analytics helper
        // receives this activity and intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
