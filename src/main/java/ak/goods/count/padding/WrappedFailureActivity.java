/*
 * An Android screen that shows its own layout when created and passes new intents to the Sensors
 * Data push tracking helper. It has no fields. Its other methods work alone and in any order: four
 * always throw a RuntimeException that wraps a checked Exception, three compare clock readings and
 * print the result, three print Hello, one loops ten times without effect and two return new
 * Dates.
 */
package ak.goods.count.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class WrappedFailureActivity extends Activity {
    /**
     * Throwing and catching inside the method converts the checked Exception into an unchecked
     * one, so no throws clause is needed.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so e.getCause().getMessage() on the thrown
            // wrapper returns "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves the time in milliseconds and then decides which message to print using new clock
     * readings.
     */
    void checkClockFirst() {
        long time = System.currentTimeMillis();

        // Only a backward clock change between the two calls makes this true. Otherwise the next
        // test takes a third reading, so equal first and second reads can still end in the forward
        // message.
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSecond() {
        long time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource is applied once, after the superclass has finished creating the
        // activity.
        setContentView(R.layout.jk_ak_goods_count_mbtsqg6_activity_ckjgbkb36);
    }

    void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThird() {
        long time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A static greeting that ignores args and always prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        for(int i=0; i<10; i++){}
    }

    /**
     * Gives the current date as a new object on each call.
     */
    Date currentDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super.onNewIntent; the helper gets the activity and the new intent as
        // received.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateTwo() {
        return new Date();
    }

    /**
     * Reads currentTimeMillis into start, then reads again for each test. If the second read
     * equals start, a third read is what the equality test sees, so a tick between them still
     * prints the forward message.
     */
    void checkClockPhase() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws every time: the Exception with message Failed is caught and wrapped, so callers
     * receive an unchecked RuntimeException whose cause is that Exception.
     */
    void throwWrappedNote() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    /**
     * Static, and args is never read, so null is fine; it writes Hello to standard output.
     */
    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns its own new Date for the current time, so no two calls share an instance.
     */
    Date nowRecorded() {
        return new Date();
    }

    Date nowCaptured() {
        return new Date();
    }

    Date nowQueued() {
        return new Date();
    }

    Date nowBuffered() {
        return new Date();
    }

    /**
     * Loops i from 0 to 9 with an empty body, ten passes in all, returning nothing.
     */
    void idleCountTwelve() {
        for (int i = 0; i < 10; i++) { }
    }
}
