/*
 * An Android screen that shows one fixed layout and hands any intent redelivered to a running
 * instance to the analytics SDK's PushAutoTrackHelper. Only onCreate and onNewIntent are called by
 * the framework. The remaining helpers share no state and run only if something calls them: they
 * throw, compare clock readings, print "Hello", return new Dates or spin an empty loop.
 */
package ak.goods.count.fptmsf5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankPageActivity extends Activity {
    /**
     * Always throws. The checked Exception "Failed" is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause yet can still reach it through
     * getCause().
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTimes() {
        long t = System.currentTimeMillis();
        // Each test takes a fresh clock reading. With t=1000, a first read of 1000 is not less
        // than t, and a second read of 1001 is not equal, so the last message prints. The first
        // message prints only if the wall clock was set back between reads.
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_fptmsf5_activity_rgrqhh7);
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

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date latestDate() {
        Date latestDate = new Date();
        return latestDate;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper receives the new intent directly. getIntent() keeps returning the launching
        // intent, since setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date nowDate() {
        Date nowDate = new Date();
        return nowDate;
    }

    void idleLoop() {
        for(int m = 0; m < 10; m+=1) {

        }
    }
}
