/*
 * An Android screen that inflates its own layout when created and passes any later launch intent
 * to the analytics push helper. The class holds no fields, and neither lifecycle callback calls
 * the other methods, so each of them runs on its own. The framework calls onCreate first and calls
 * onNewIntent only when an existing instance is reused.
 */
package ak.goods.count.laprpd3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Xgahxkb36Activity extends Activity {

    /**
     * Each comparison takes a fresh clock reading, so the branches compare different samples. With
     * before at 1000, a first re-read of 1000 skips the time-travel branch, but the equality test
     * reads again and may get 1001, which prints the last message.
     */
    void checkTimeOrder() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        // The checked Exception is caught at once and wrapped, so the method always ends by
        // throwing a RuntimeException whose cause carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first, because Activity raises SuperNotCalledException
        // if an override of onCreate returns without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_laprpd3_activity_xgahxkb36);
    }

    public static void printHello(String[] args) {
        String helloString = "Hello";
        System.out.println(helloString);
    }

    public static void printGreeting(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * The loop body is empty, so the ten iterations change no state and the method returns
     * nothing.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * A new Date is built on every call, so callers never share one mutable instance.
     */
    Date todayDate() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
