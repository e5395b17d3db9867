/*
 * Activity that shows its layout when created and forwards new intents to the push tracking
 * helper. Other members share no fields: two clock comparisons, methods that always throw, date
 * factories, greeting printers and two empty loops, all callable in any order.
 */
package ak.goods.count.mulbwv21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DisplayActivity extends Activity {

    /**
     * Each call creates a new Date, so no two callers share one mutable instance.
     */
    Date readDateValue() {
        return new Date();
    }

    /**
     * The first branch needs a read below startMillis, which is possible only if the wall clock is
     * moved back during the method.
     */
    void compareClockFifteen() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing an unchecked exception whose cause is the inner Exception with
     * message Failed.
     */
    void throwRelayedGlitch() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    Date readMomentDate() {
        return new Date();
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFourteen() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedGlitch() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    void throwNestedGlitch() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    /**
     * Counts i from 0 to 9 with an empty body and returns; no state changes.
     */
    void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Super first, then the helper; getIntent keeps returning the starting intent since setIntent
     * is not called here.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public static void printSlogan(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if this call is skipped; the layout is inflated
        // only afterwards.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mulbwv21_activity_lpiugd3);
    }

    void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
