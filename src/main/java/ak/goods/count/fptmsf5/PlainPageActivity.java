/*
 * An Android screen that sets one layout as its content and forwards intents redelivered to a
 * running instance to PushAutoTrackHelper. Its other members share no state and are not reached
 * from those callbacks. They are two always-throwing methods, three clock checks, two static
 * "Hello" printers, a Date factory and five empty ten-pass loops.
 */
package ak.goods.count.fptmsf5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlainPageActivity extends Activity {
    void compareClockTimes() {
        long t = System.currentTimeMillis();
        // Each condition reads the clock anew. With t=2000, a next read of 1999 prints the first
        // message, which is possible only after the wall clock is set back. Reads of 2000 then
        // 2001 fall through to the last message.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the checked Exception as its cause, so the message
            // "Failed" survives; the method never returns.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_fptmsf5_activity_stokfj9);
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

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        for(int n = 0; n < 10; n+=1) {

        }
    }

    void spinDelay() {
        for(int h = 0; h < 10; h+=1) {

        }
    }

    Date currentDate() {
        // Returns a fresh Date per call, set to the time of the call.
        Date currentDate = new Date();
        return currentDate;
    }

    void pauseLoop() {
        for(int b = 0; b < 10; b+=1) {

        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the original intent, as setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void waitLoop() {
        for(int w = 0; w < 10; w+=1) {

        }
    }

    void holdLoop() {
        for(int f = 0; f < 10; f+=1) {

        }
    }
}
