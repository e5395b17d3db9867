/*
 * An Android screen with no fields that inflates one layout and forwards new intents to the push
 * auto-track helper. Its other methods run alone: they throw wrapped exceptions, print, loop ten
 * times or return new Date objects.
 */
package ak.goods.count.efaeieb30;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class IdleActivity extends Activity {
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void logTimeOrder() {
        long t0 = System.currentTimeMillis();
        // Only a backward step of the wall clock between the two reads reaches this branch.
        // Otherwise the next test reads the clock once more.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_efaeieb30_activity_xerugfb31);
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Whatever the caller does, this ends with a RuntimeException wrapping an Exception
            // whose message is "Failed".
            throw new RuntimeException(err);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        // The loop runs i from 0 to 9 and does nothing else.
        for (int i = 0; i < 10; i++) { }
    }

    Date getCurrentDate() {
        Date d = new Date();
        return d;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is forwarded after the superclass call, with this activity as the first
        // argument.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date getTimestamp() {
        Date d = new Date();
        return d;
    }

    Date getCreatedDate() {
        Date d = new Date();
        return d;
    }

    Date getModifiedDate() {
        Date d = new Date();
        // Like the other Date getters here, this builds a new object on every call, set to the
        // moment of construction.
        return d;
    }
}
