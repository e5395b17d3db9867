/*
 * An Android screen that inflates a single layout in onCreate and passes intents redelivered to an
 * existing instance to PushAutoTrackHelper. Its other methods touch no fields and are not called
 * from the lifecycle callbacks. Five variants always throw a wrapped failure and one compares
 * clock readings. Static methods print "Hello", one method returns the current Date, and three run
 * an empty ten-pass loop.
 */
package ak.goods.count.fptmsf5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyPageActivity extends Activity {
    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method compiles
            // without a throws clause; it never returns normally.
            throw new RuntimeException(e);
        }
    }

    void compareClockTimes() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework demands this superclass call and throws SuperNotCalledException when it is
        // missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_fptmsf5_activity_rhucip15);
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrash() {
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

    void idleLoop() {
        for(int m = 0; m < 10; m+=1) {

        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Returns a new Date per call, fixed at the moment of the call; two calls a millisecond apart
     * give unequal objects.
     */
    Date currentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    void pauseLoop() {
        for(int b = 0; b < 10; b+=1) {

        }
    }

    void spinDelay() {
        for(int g = 0; g < 10; g+=1) {

        }
    }
}
