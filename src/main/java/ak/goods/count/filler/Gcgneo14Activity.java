/*
 * An activity that inflates its own layout in onCreate and passes each intent from onNewIntent to
 * the Sensors Data push helper. Besides these two lifecycle hooks it holds several static methods
 * that print "Hello", four clock-order checks that print one of three lines, and empty ten-step
 * loops. It also has methods that each build a new Date. There are no fields, so nothing links
 * these calls and no call order matters.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Gcgneo14Activity extends Activity {
    /**
     * Start is read once, but each branch takes its own later reading. If the first re-read equals
     * start and the second has moved on, no equality is seen and "moving forward" prints. So the
     * middle line appears only when both re-reads land on the same millisecond as start.
     */
    void reportClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must be called before the layout is set; Activity fails the launch if
        // onCreate skips the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_fiqcki8_activity_gcgneo14);
    }

    void logClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * None of these static methods use args, and all print "Hello" whatever their names say.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void spinTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Every call makes a new Date holding the current time in milliseconds, so a caller may change
     * the returned object without touching any other result.
     */
    Date dateNow() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The Sensors Data instrumented annotation marks this hook, and the helper receives this
        // activity with the new intent unchanged.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateSnapshot() {
        return new Date();
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
