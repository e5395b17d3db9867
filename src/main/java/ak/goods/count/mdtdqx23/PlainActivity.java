/*
 * Drives one screen by inflating a fixed layout in onCreate and forwarding fresh intents to the
 * Sensors Analytics push helper in onNewIntent. Beside those lifecycle hooks sit standalone
 * methods with no shared state: three clock checks that print one of three fixed messages, a
 * method that always throws, static printers that write "Hello", Date getters that return the
 * current time, and loops that count to ten with empty bodies. Any of them can be called in any
 * order with the same kind of result.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlainActivity extends Activity {

    void raiseFailure() {
        // The exception is created and caught in the same method, so the only result of a call is
        // the RuntimeException with a cause whose message is "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {
        long timestamp = System.currentTimeMillis();
        // The first test compares a new reading against timestamp; since the clock is read again,
        // an earlier value only appears if the system clock has been set back between reads.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate; placing it before setContentView lets the base class
        // restore state before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_egkztdb29);
    }

    void compareClockTicks() {
        long timestamp = System.currentTimeMillis();
        // The else-if reads the clock yet again, so a tie at the first test can still end in the
        // final branch if a millisecond passes between reads.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockState() {
        // If timestamp is 3000 and both later reads return 3000, the method prints "Time stood
        // still!"; a read of 3001 at the else-if prints the moving-forward line.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no activity instance; args is ignored and "Hello" is printed every time.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        // Builds a new Date on every call rather than caching one, so each result holds its own
        // call time.
        Date currentDate = new Date();
        return currentDate;
    }

    void idleLoop() {
        // The body is empty; i counts 0 through 9 and the method returns with nothing changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getNow() {
        Date currentDate = new Date();
        return currentDate;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The base class handles the intent before it is passed to PushAutoTrackHelper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
