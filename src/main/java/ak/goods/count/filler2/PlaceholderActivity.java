/*
 * An Android screen that inflates a fixed layout and reports new intents to the analytics SDK's
 * push tracking. Its remaining members do not interact: three print how successive clock readings
 * compare, two always throw a wrapped exception, three print a greeting, three return the current
 * time, and two loop ten times with no effect. No field exists, so nothing carries over between
 * calls.
 */
package ak.goods.count.filler2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    /**
     * Each currentTimeMillis call is a new read. The result depends on how the second and third
     * reads relate to the first, not on each other.
     */
    void checkTimeDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Example: before = 4000, second read 4000, third read 4000. The equality test matches and the
     * stood-still line prints.
     */
    void checkTimeRatio() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one line per call and returns nothing.
     */
    void checkTimeOffset() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ends in a RuntimeException every time. Its cause is the checked Exception carrying the
     * message Failed.
     */
    void throwNamedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires this call. The layout can be set only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jxinpe4_activity_ggzrzd3);
    }

    /**
     * Same behaviour as throwNamedError: the original Exception is kept as the cause.
     */
    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello and a newline to standard output. args may be anything, including null.
     */
    public static void printHelloStudent(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTeacher(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloParent(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current moment on every call.
     */
    Date getReleaseDate() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body.
     */
    void idleLoopX() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopY() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // The framework's onNewIntent runs first, then the helper receives this activity and the
        // same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date getShipDate() {
        return new Date();
    }

    /**
     * Like the other Date getters, it stores nothing, so repeated calls give distinct objects.
     */
    Date getArrivalDate() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException. Its cause is a checked Exception with message Failed, so
     * callers can unwrap it with getCause().
     */
    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each comparison takes a new reading instead of reusing one. For example, start 700, second
     * read 700, third read 700 makes the equality test pass, and the still message prints.
     */
    void checkTimeSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any activity. It never reads args and always prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        return new Date();
    }

    Date getClockDate() {
        return new Date();
    }

    /**
     * Loops over i from 0 through 9, ten steps in all, with nothing in the body.
     */
    void runEmptyLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void runSpinLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    Date getTimestampDate() {
        return new Date();
    }

    void runIdleLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }
}
