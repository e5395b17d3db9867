/*
 * Shows one fixed layout on creation and forwards every newly delivered intent to the Sensors Data
 * push tracking helper after the framework's handling. The other methods share no state. They are
 * two clock comparisons, two methods that always throw, five fixed greetings, two Date getters and
 * two empty loops.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class QuietScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this super call in onCreate and throws SuperNotCalledException if it is
        // missing.
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_eoeoghb33);
}

    /**
     * Only then is kept; each branch test takes a new clock reading. A system clock set back
     * between reads lands in the first branch. A later read in the same millisecond as then lands
     * in the second.
     */
    void checkClockMorning() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEvening() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception "Failed".
     */
    void raiseOneError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTwoError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" and never reads greetList.
     */
    public static void printMorning(String[] greetList) {
        System.out.println("Hello");
    }

    public static void printAfternoon(String[] greetList) {
        System.out.println("Hello");
    }

    public static void printNight(String[] greetList) {
        System.out.println("Hello");
    }

    public static void printEvening(String[] phraseList) {
        System.out.println("Hello");
    }

    public static void printDusk(String[] phraseList) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current time.
     */
    Date getSignedDate() {
        return new Date();
    }

    void spinAlpha() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getRenewDate() {
        return new Date();
    }

    /**
     * The framework handles the intent before the tracking helper receives it. setIntent is not
     * called, so getIntent() still gives the launching intent.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);}

    void spinBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
