/*
 * Android activity that inflates its layout in onCreate and reports each new intent to the Sensors
 * Data push helper in onNewIntent, in that order of lifecycle callbacks. The remaining methods
 * share no fields, so they can be called in any order with the same effect. They either throw a
 * RuntimeException wrapping a checked one, print fixed text, return the current Date or loop ten
 * times doing nothing.
 */
package ak.goods.count.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

/**
 * Shows its layout and reports new intents to the push tracking of Sensors Data.
 */
public class PlaceholderActivity extends Activity {

    /**
     * Never completes normally; the RuntimeException it throws carries the checked Exception with
     * message Failed as its cause.
     */
    void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set only after super.onCreate, which Android requires to run first;
        // savedInstanceState is not read.
        setContentView(R.layout.jk_ak_goods_count_cnllhl11_activity_ypawxdb29);
    }

    void throwWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The less-than branch needs the clock to go backwards after t8 was taken. The equality branch
     * needs a fresh read in the same millisecond as t8. Otherwise the last message prints.
     */
    void logClockEight() {
        long t8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockNine() {
        long t9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and argument-free in effect: args is not read, and the only output is Hello on
     * standard output.
     */
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so ten iterations leave nothing behind.
     */
    void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds its own Date, so returned values are never shared between callers.
     */
    Date currentDateFive() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper gets this activity and the intent after the framework's own onNewIntent
        // handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateSix() {
        return new Date();
    }

    void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
