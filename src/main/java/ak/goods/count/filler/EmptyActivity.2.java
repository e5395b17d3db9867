/*
 * An Android activity that shows one layout when created and forwards each new intent to the
 * Sensors Data push tracking helper. Its other methods share no fields and are independent of each
 * other and of the lifecycle. They wrap and rethrow a fixed exception, compare successive clock
 * readings, print Hello, spin short empty loops or return the current Date.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyActivity extends Activity {

    /**
     * Because the Exception is caught and rethrown wrapped, callers need no throws clause and
     * always receive an unchecked RuntimeException.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        // Each comparison reads the clock again. With readings 500, 499 and 499 the first test
        // sees 499 < 500 and prints the first message, and the later reads never happen.
        long time1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < time1 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == time1 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to come before setContentView, and Android throws if an activity's
        // onCreate omits the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_hsvocq16_activity_polnvg6);
    }

    void compareClockTimes() {
        long time1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < time1 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == time1 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The args array is never read, so a null or empty array still just prints Hello on standard
     * output.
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

    void spinTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    void idleTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * Each call builds a separate Date set to the current time in milliseconds.
     */
    Date currentDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent goes to the push helper only after the superclass has handled it.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
