/*
 * Works as an Android Activity that inflates one layout on creation and forwards later intents to
 * the Sensors Analytics push tracking helper. The remaining methods keep no state and do not
 * depend on each other or on call order. Five of them always throw a wrapped exception. One
 * compares clock readings, some print "Hello", one runs an empty loop, and two return fresh Date
 * objects.
 */
package ak.goods.count.lxsxww22;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Savutd3Activity extends Activity {

    void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked "Failed" exception into an unchecked one, so no throws
            // clause is needed. Every call ends here with a RuntimeException that carries the
            // original as its cause.
            throw new RuntimeException(ex);
        }
    }
    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Same pattern as the method above: this always throws, so any code a caller places
            // after the call is reached only if the exception is caught.
            throw new RuntimeException(ex);
        }
    }
    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, since Android raises an error when onCreate returns
        // without it.
        super.onCreate(savedInstanceState);
        // The content view comes from this Activity's own layout resource, set once per creation,
        // including after a configuration change recreates the Activity.
        setContentView(R.layout.jk_ak_goods_count_lxsxww22_activity_savutd3);
    }

    void checkTimeOrder() {
        long start = System.currentTimeMillis();
        // Each comparison takes a new clock reading rather than reusing one. If the wall clock is
        // adjusted backwards in between, the first branch is taken; a reading in the same
        // millisecond gives the second.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapChecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printGreeting(String[] args) {
        // Static and independent of the Activity, it writes one line, "Hello", to standard output.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Iterates ten times
     */
    void spinTenTimes() {
        // The body is empty, so ten passes run with i going from 0 to 9 and nothing else changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns current date
     * @return date
     */
    Date getCurrentDate() {
        // Returns a new Date for the current instant each call, so two calls may differ by a few
        // milliseconds.
        return new Date();
    }

    /**
     * Gets current date
     * @return current date
     */
    Date getNow() {
        return new Date();
    }
    /**
     * This method is called when a new Intent is delivered.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The framework's own handling of the new intent runs before the helper sees it.
        super.onNewIntent(intent);
        // The same intent object goes to the Sensors Analytics helper along with this Activity.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
