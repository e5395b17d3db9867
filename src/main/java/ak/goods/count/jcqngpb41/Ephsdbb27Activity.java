/*
 * Inflates one layout and, on a new intent, lets the Sensors Data push helper see it after the
 * framework does. The class holds no state. Its three clock methods print a message from
 * successive wall-clock reads, its date methods each return the current time, and its loops,
 * greeting and throwing methods run alone with no ordering needs.
 */
package ak.goods.count.jcqngpb41;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Ephsdbb27Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jcqngpb41_activity_ephsdbb27);
    }

    /**
     * Never completes normally; a caller must catch RuntimeException to continue, and getCause
     * returns the Failed exception.
     */
    void throwWrappedGlitchSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimeFourteenSix() {
        return new Date();
    }

    void logClockSkewFourteen() {
        long timeNow = System.currentTimeMillis();
        // Up to three clock reads occur per call: the stored start, the one here, and one more if
        // this test fails.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkewFifteen() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            // Equality needs the third read to fall in the same millisecond as the first, even
            // though the second read was taken in between.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkewSixteen() {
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
     * Output goes to standard output, one line per call.
     */
    public static void printHelloSeventeenSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighteenSix(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopFifteenSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentTimeFifteenSix() {
        return new Date();
    }

    /**
     * Independent of the other date methods; nothing links their results.
     */
    Date currentTimeSixteenSix() {
        return new Date();
    }

    void spinLoopSixteenSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentTimeSeventeenSix() {
        return new Date();
    }

    void spinLoopSeventeenSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
