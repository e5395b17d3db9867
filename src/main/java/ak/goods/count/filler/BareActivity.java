/*
 * An Android activity that sets a single layout in onCreate and forwards each new intent to the
 * Sensors Data push tracking helper. The other members are standalone: they rethrow a wrapped
 * exception, print clock-order or Hello messages, return new Dates or spin empty loops. No fields
 * link them, and no call order matters.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BareActivity extends Activity {

    /**
     * Every call ends in a RuntimeException because the checked Exception is caught as soon as it
     * is thrown and then wrapped.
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
        super.onCreate(savedInstanceState);
        // The superclass onCreate is called before setContentView, since Android requires that
        // call in every activity.
        setContentView(R.layout.jk_ak_goods_count_hsvocq16_activity_tvuagp15);
    }

    void checkClockOrder() {
        // Each test takes a new reading. Readings of 42, 42 and 43 give false for both tests and
        // end in the else branch.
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
     * The static method disregards args, so null, empty or filled arrays all print the same Hello
     * line.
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

    /**
     * The loop body is empty, so the ten iterations change nothing outside the loop.
     */
    void spinTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    void idleTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    Date currentDate() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // This runs after super.onNewIntent and passes this activity and the intent to the push
        // tracking helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

    Date nowDate() {
        return new Date();
    }

    void pauseBriefly() {
        for (int j = 0; j < 10; j++) {
        }
    }
}
