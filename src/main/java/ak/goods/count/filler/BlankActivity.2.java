/*
 * An Android activity whose framework work is in two callbacks. onCreate inflates one fixed
 * layout, and onNewIntent passes each later intent to the Sensors Data push tracking helper. The
 * remaining members hold no state and neither callback calls them; each one throws, prints, loops
 * or builds a Date when invoked on its own.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankActivity extends Activity {

    /**
     * A checked Exception is thrown and caught at once, so every call ends in a RuntimeException
     * whose cause has the message Failed; the method never returns normally.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_hsvocq16_activity_pmokki8);
    }

    void checkClockOrder() {
        // The clock is read three times: here, in the first test and again in the else-if.
        // Readings of 1000, 1000 and 1001 therefore skip both tests and reach the else branch.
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    void spinTenTimes() {
        // The loop runs ten passes with an empty body, so time spent is its only effect.
        for (int j = 0; j < 10; j++) {
        }
    }

    Date todayDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs after the superclass call and hands both this activity and the new intent to
        // the push tracking helper.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

    Date nowDate() {
        return new Date();
    }

    void idleTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    Date timestampNow() {
        return new Date();
    }

    Date fetchDate() {
        return new Date();
    }
}
