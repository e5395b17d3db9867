/*
 * An Activity that inflates a fixed layout in onCreate and passes new intents to the analytics
 * push tracking helper. Its other members hold no state and need no call order. Three always throw
 * a wrapped exception, two compare clock reads and print a message, two print Hello, two count to
 * ten, and four return the current time.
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
     * Catches its own checked Exception and rethrows it wrapped, so the caller always sees a
     * RuntimeException with cause message Failed.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Backward clock movement between the first two reads picks the first message. Otherwise a
     * third read equal to the first prints Time stood still, and any later millisecond prints the
     * forward message.
     */
    void reviewClockFlow() {
        long startedAt = System.currentTimeMillis();
        long endedAt = System.currentTimeMillis();

        if (endedAt < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must come before the layout is set, because Android enforces that
        // onCreate reaches the base class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_fiqcki8_activity_yjuurh7);
    }

    void unwindFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void exitWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void sequenceClockCheck() {
        long startedAt = System.currentTimeMillis();
        long endedAt = System.currentTimeMillis();

        if (endedAt < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * names is unused inside, so null input still prints Hello.
     */
    public static void wishHello(String[] names) {
        System.out.println("Hello");
    }

    public static void saySalute(String[] names) {
        System.out.println("Hello");
    }

    Date clockDate() {
        Date date = new Date();
        return date;
    }

    Date tempDate() {
        Date date = new Date();
        return date;
    }

    void tickLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date timeDate() {
        Date date = new Date();
        return date;
    }

    void loopCount() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // After base handling, the same intent goes to the analytics helper together with this
        // Activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

    Date spotDate() {
        Date date = new Date();
        return date;
    }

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

    void pauseBriefly() {
        for (int j = 0; j < 10; j++) {
        }
    }

    Date nowDate() {
        return new Date();
    }

    void checkClockDrift() {
        // There are up to three separate clock reads: t0, one for the less-than test and, only if
        // that test fails, another for the equality test.
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        // Ignores args entirely and prints one line to standard output whatever the input.
        System.out.println("Hello");
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createTimestamp() {
        return new Date();
    }
}
