/*
 * An Android Activity whose onCreate shows its layout and whose onNewIntent forwards intents to
 * the push tracking helper. The remaining methods stand alone: they print clock messages or Hello,
 * raise a wrapped exception, hand back new Date objects or spin through ten empty iterations. They
 * keep no fields, so their results do not depend on call order or on the lifecycle.
 */
package ak.goods.count.gepddm12;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DateStampActivity extends Activity {


    /**
     * Exits only by throwing, with the caught checked Exception kept as the RuntimeException's
     * cause for stack traces.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * ms holds the first reading, and each of the two tests fetches a new one. A reading equal to
     * ms prints the stood-still line only when the earlier less-than test has already failed.
     */
    void reportClockStatus() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockStatus() {
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls the base onCreate first as the framework demands, then inflates the layout
        // resource.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_gepddm12_activity_rfqeqt19);
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello whatever args holds.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date createDate() {
        return new Date();
    }

    /**
     * Ten empty iterations, i from 0 to 9, with no result.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDateStamp() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createEpoch() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {

        // The base class handles the intent, then the push helper receives this Activity and the
        // same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createTickStamp() {
        return new Date();
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
