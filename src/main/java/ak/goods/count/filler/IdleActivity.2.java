/*
 * An Android activity that inflates a single layout when created and forwards each new intent to
 * the Sensors Data push tracking helper. The other members hold no fields and do not call each
 * other. Each one on its own rethrows a wrapped exception, prints Hello, returns a Date or spins
 * an empty ten-pass loop.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class IdleActivity extends Activity {

    /**
     * The checked Exception is caught as soon as it is thrown and rethrown as a RuntimeException,
     * so the method always fails.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the layout is inflated, as Android requires of every
        // activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_hsvocq16_activity_xdeixv21);
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The output ignores args, so any array, null included, produces one Hello line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call creates a new Date stamped with the current time.
     */
    Date currentDate() {
        return new Date();
    }

    void spinTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    void idleTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent goes to the push tracking helper, together with this activity, only after the
        // superclass has handled it.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

    void pauseBriefly() {
        for (int j = 0; j < 10; j++) {
        }
    }

    Date nowDate() {
        return new Date();
    }
}
