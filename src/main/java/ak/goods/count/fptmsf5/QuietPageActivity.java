/*
 * An Android screen that inflates one layout in onCreate and, when an existing instance receives a
 * new intent, forwards it to PushAutoTrackHelper. Around these two framework callbacks sit helpers
 * with no fields or shared state. There is one method that always throws and four clock checks
 * that print one of three messages. The rest are a static "Hello" printer, four methods each
 * returning a new Date and three empty loops.
 */
package ak.goods.count.fptmsf5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class QuietPageActivity extends Activity {
    void throwWrappedFailure() {
        try {
            // Ends every call with a RuntimeException wrapping the checked Exception "Failed";
            // nothing after a call to it runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTimes() {
        long t = System.currentTimeMillis();
        // The test and the else-if each take their own clock reading. A millisecond passing
        // between them sends control to the last message even when the first read still equalled
        // t.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This superclass call is required; skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_fptmsf5_activity_ukiboeb30);
    }

    void logClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * This and the three other Date methods each allocate a new object stamped with the call time,
     * so results from separate calls are never the same instance.
     */
    Date currentDate() {
        java.util.Date permissionDateObject = new java.util.Date();
        return permissionDateObject;
    }

    void idleLoop() {
        // z1 runs from 0 to 9 with an empty body, producing no result.
        for(int z1 = 0; z1 < 10; z1+=1) {

        }
    }

    void spinDelay() {
        for(int y = 0; y < 10; y+=1) {

        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date nowDate() {
        Date uniqueDate = new Date();
        return uniqueDate;
    }

    Date todayDate() {
        java.util.Date starterDateObject = new java.util.Date();
        return starterDateObject;
    }

    void pauseLoop() {
        for(int d = 0; d < 10; d+=1) {

        }
    }

    Date freshDate() {
        Date todayDate = new Date();
        return todayDate;
    }
}
