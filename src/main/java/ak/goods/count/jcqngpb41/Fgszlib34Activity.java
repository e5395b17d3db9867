/*
 * Displays one layout and hands intents that arrive at an existing instance to the Sensors Data
 * push tracking helper. No fields are declared, so all methods are independent. Five methods
 * compare the wall clock with itself and print one of three messages, two return the current Date,
 * five print Hello and two run an empty ten-step loop.
 */
package ak.goods.count.jcqngpb41;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Fgszlib34Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is applied once per creation; a recreated activity inflates it again.
        setContentView(R.layout.jk_ak_goods_count_jcqngpb41_activity_fgszlib34);
    }

    void logClockSkewSeventeen() {
        // Stores the clock once as the baseline for the two later tests.
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            // Only printed if the wall clock moved backwards between the first and second read,
            // for example start 2000 and second read 1999.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            // Default branch: taken when the second read is not earlier and the third read differs
            // from the start, e.g. start 2000, reads 2000 and 2001.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeEighteenSeven() {
        return new Date();
    }

    void logClockSkewEighteen() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeNineteenSeven() {
        return new Date();
    }

    /**
     * Ignores args entirely; null, empty or filled arrays all produce the same Hello line.
     */
    public static void printHelloNineteenSeven(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopNineteenSeven() {
        // Loops with i from 0 to 9 and no body, so it finishes without output or state change.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEighteenSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void logClockSkewNineteen() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwentyOneSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwentySeven(String[] args) {
        System.out.println("Hello");
    }

    void logClockSkewTwenty() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwentyTwoSeven(String[] args) {
        System.out.println("Hello");
    }

    void logClockSkewTwentyOne() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
