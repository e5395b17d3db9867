/*
 * An activity that shows one layout once created and routes each new intent through the base class
 * and then the Sensors Analytics push tracking helper. Most of its body is independent methods
 * without shared fields. Five of them print the apparent direction of the clock, two throw a
 * RuntimeException around a checked "Failed" exception, and two print "Hello". One loops ten
 * times, and three return a new Date.
 */
package ak.goods.count.misc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ScreenFourActivity extends Activity {
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportState() {
        long ts = System.currentTimeMillis();
        // The travelling message appears only when the clock moves backwards between reads. For
        // example, ts is taken at 5000, the system clock is then set back, and the second read
        // returns 4000.
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirection() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportTimeDirection() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        try {
            // The wrapped exception is thrown on every call, so nothing after this try block could
            // ever run.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void logTimeDirection() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView inflates the layout resource and makes it the activity's view hierarchy,
        // which later view lookups depend on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mbtsqg6_activity_ytideib34);
    }

    void printTimeDirection() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello(String[] args) {
        final var message = "Hello";
        System.out.println(message);
    }

    public static void printGreeting(String[] args) {
        final var message = "Hello";
        System.out.println(message);
    }

    void countToTen() {
        // The ten passes change no state, so calling this has no visible result.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper is handed the activity itself along with the intent just delivered, not the
        // one the activity was launched with.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date newDate() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }
}
