/*
 * An Activity whose only framework-driven work is inflating one layout in onCreate and passing
 * each new intent to the analytics push helper in onNewIntent. The remaining methods keep no state
 * and call nothing else here. They print clock-order messages, always throw a wrapped exception,
 * print a fixed greeting, spin a local counter, or return the current time as a new Date.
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
     * The first branch is taken only if the wall clock moves backwards between the two reads, for
     * example after a manual time change. Otherwise a third clock read picks the message: Time
     * stood still if it still equals the first read, Ok otherwise.
     */
    void inspectClockFlow() {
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

    void watchClockTick() {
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

    void watchClockDrift() {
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
        // The superclass call must come first, because Android throws SuperNotCalledException when
        // onCreate skips it. The layout resource then becomes the whole content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_fiqcki8_activity_tgavmib34);
    }

    void verifyClockStep() {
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
     * Always ends in a RuntimeException that wraps a checked Exception with message Failed, so
     * code after a call to this method never runs.
     */
    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportClockState() {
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
     * The names array is never read, so a null or empty argument still prints Hello exactly once.
     */
    public static void greetUser(String[] names) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] names) {
        System.out.println("Hello");
    }

    /**
     * Counts a local from 0 up to 10 and then drops it. Nothing outside the method changes.
     */
    void iterateTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date pickDate() {
        Date date = new Date();
        return date;
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The framework handles the intent first. The helper then receives this Activity and the
        // same intent object.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

    void repeatTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    Date stampNow() {
        Date date = new Date();
        return date;
    }

    void cycleTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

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

    void inspectClock() {
        // Worked case: with t0 = 1000, a second read of 1000 is not less and a third read of 1001
        // is not equal, so "moving forward" prints even though no time passed between t0 and the
        // second read.
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOperation() {
        // The try block can only end by throwing, and the catch turns that into a
        // RuntimeException, so this method never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        // Each call allocates a new mutable Date holding the current time in milliseconds, so
        // callers may change it without affecting later results.
        return new Date();
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createTimestamp() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
