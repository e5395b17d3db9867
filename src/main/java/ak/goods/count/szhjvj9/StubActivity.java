/*
 * Android activity that sets one layout when created and forwards each new intent to the Sensors
 * Data push tracking helper. Most of its other methods compare successive wall clock readings and
 * print a message; the rest throw a wrapped exception, print a greeting, loop without effect or
 * return the current date. No method touches instance fields, so none depends on another having
 * run first.
 */
package ak.goods.count.szhjvj9;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StubActivity extends Activity {
    /**
     * Captures start, then compares it with a fresh read for "before" and, only if that is false,
     * with another fresh read for "equal". For example, start 2000, a second read of 2000 (not
     * less) and a third read of 2001 (not equal) print the forward message, even though the first
     * two reads matched. probeClockSkew, inspectClockBehavior, compareClockNow and
     * assessClockTrend repeat this exact logic.
     */
    void probeTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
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
        // The base call comes first, and the layout is then set on the created activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_szhjvj9_activity_mvwfmn13);
    }

    /**
     * Always ends with a RuntimeException whose cause is the checked Exception "Failed";
     * escalateFault is identical.
     */
    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockBehavior() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockNow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockTrend() {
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
     * Static method that ignores args and prints Hello; greetIsland matches it.
     */
    public static void greetRegion(String[] args) {
        System.out.println("Hello");
    }

    public static void greetIsland(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current time, not a stored or earlier one; pastDate likewise builds a new Date
     * at the moment of the call.
     */
    Date recentDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with no body and leaves no trace; spinTenCycles does the same.
     */
    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    Date pastDate() {
        return new Date();
    }

    void spinTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper receives this activity and the intent already passed to the base method.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Every call throws. The checked Exception is wrapped so the method compiles without declaring
     * it, and the original stays reachable as the cause.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first branch needs the second clock read to be earlier than the first, which happens
     * only if the wall clock is adjusted backwards in between. A steady clock gives either "stood
     * still" or "moving forward".
     */
    void compareClockToStart() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is never read, so a null or empty array causes no error.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call allocates a new mutable Date holding the construction time in milliseconds.
     */
    Date makeDate() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }
}
