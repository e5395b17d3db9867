/*
 * An Android activity that shows one layout resource when it is created. When a new intent
 * arrives, the base class handles it first and the intent then goes to the Sensors Analytics push
 * tracking helper. The other members share no fields and stand alone: they throw a wrapped
 * exception, print clock comparisons or a greeting, return the current Date, or count through ten
 * empty iterations.
 */
package ak.goods.count.misc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ScreenOneActivity extends Activity {
    void raiseFailure() {
        try {
            // The checked exception is caught at once and rethrown inside a RuntimeException. The
            // method therefore needs no throws clause, and callers get an unchecked exception
            // whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkTimeDirection() {
        long ts = System.currentTimeMillis();
        // Each test reads the clock again, so the outcome can mix readings. With ts at 1000, a
        // second read of 1000 skips the first branch, and a third read of 1001 still prints the
        // forward message.
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base call has to run, because Activity raises SuperNotCalledException when an
        // overriding onCreate leaves it out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mbtsqg6_activity_uyuxkw22);
    }

    void reportTimeDirection() {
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

    Date currentDate() {
        return new Date();
    }

    Date newDate() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCounterLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
