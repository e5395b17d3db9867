/*
 * Shows one layout screen and reports intents that reach an existing instance to the Sensors Data
 * push helper. Its other members are independent, fieldless utilities: several return a new Date,
 * several loop ten times with no body, several print messages comparing the wall clock with
 * itself, and one always ends in an unchecked exception.
 */
package ak.goods.count.jcqngpb41;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Efeuqe4Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jcqngpb41_activity_efeuqe4);
    }

    /**
     * Writes Hello to standard output; the unused args parameter accepts null.
     */
    public static void printHelloEchoTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * No Date is cached, so each call reflects the wall clock at that moment.
     */
    Date currentTimeEchoTwo() {
        return new Date();
    }

    void spinLoopFiveTwo() {
        // Runs i from 0 through 9 and exits with no side effect and nothing returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSixTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void logClockSkewOne() {
        // Wall-clock time can move backwards when the system time is changed, which is the only
        // way the first branch can be reached.
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            // Reached only when the third reading equals the first, which is common within one
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeStampTwo() {
        return new Date();
    }

    void logClockSkewTwo() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopSevenTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentTimeSampleTwo() {
        return new Date();
    }

    void logClockSkewThree() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopEightTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void logClockSkewFour() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedErrorTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method never returns normally; every call ends in this RuntimeException carrying
            // the Failed exception as its cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
