/*
 * An activity that inflates one layout in onCreate and, after the base class sees any newly
 * delivered intent, passes that intent to the Sensors Analytics push helper. Its other methods
 * keep no shared state. They print which way the clock seems to move, throw a wrapped "Failed"
 * exception, print "Hello", return new Date objects, or iterate ten times with empty bodies.
 */
package ak.goods.count.misc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ScreenThreeActivity extends Activity {
    void checkTimeDirection() {
        // The still-time message needs two matching reads in a row. For example, ts at 2000, a
        // second read of 2000 and a third of 2000 print "Time stood still!"; a third read of 2001
        // would fall through to the forward message.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mbtsqg6_activity_womukf5);
    }

    void logTimeDirection() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        try {
            // Every call ends in a RuntimeException whose cause is the checked exception thrown on
            // the line before, so the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHello(String[] args) {
        final var message = "Hello";
        System.out.println(message);
    }

    public static void sayHi(String[] args) {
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

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date timestamp() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // The super call comes first so the framework's own handling of the new intent happens
        // before the tracking helper sees it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date nowDate() {
        // The returned Date reflects the instant of this call, not the time the activity was
        // created.
        return new Date();
    }

    void loopTenTimes() {
        // The loop variable never leaves the loop and the body does nothing, so the method returns
        // after ten passes.
        for (int i = 0; i < 10; i++) {
        }
    }
}
