/*
 * Shows one layout screen and forwards new intents for a running instance to the Sensors Data push
 * helper. Members are fieldless and unrelated to each other: three always throw a wrapped
 * exception, and the others return dates, print Hello, loop ten times or compare clock readings.
 */
package ak.goods.count.jcqngpb41;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Eihwleb30Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing else is set up here, so the screen's behaviour comes entirely from this layout.
        setContentView(R.layout.jk_ak_goods_count_jcqngpb41_activity_eihwleb30);
    }

    void throwWrappedTroubleFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockSkewTen() {
        long timeNow = System.currentTimeMillis();
        // The comparison uses a fresh reading, not the stored one, so results depend on the time
        // that passes between calls.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date at the current millisecond.
     */
    Date currentTimeElevenFive() {
        return new Date();
    }

    void throwWrappedOopsFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Because the throw inside try is caught at once, the only exception that leaves the
            // method is this unchecked wrapper.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedMishapFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwelveFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourteenFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifteenFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimeThirteenFive() {
        return new Date();
    }

    public static void printHelloSixteenFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirteenFive(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopFourteenFive() {
        // The loop variable stays inside the loop; the method returns after ten increments.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentTimeTwelveFive() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
