/*
 * An Android activity that sets one layout when created and passes each new intent to the
 * analytics SDK's push tracking helper. Its other members are standalone. Three compare wall-clock
 * readings and print one of three lines, one always throws an unchecked exception, two static
 * methods print a greeting, three return the current time, and four run empty ten-step loops.
 * There is no shared state and no required call order.
 */
package ak.goods.count.filler2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SpareActivity extends Activity {
    /**
     * The first reading is held in before. Every later comparison makes its own fresh read instead
     * of reusing one value.
     */
    void checkTimeLead() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView. Activity fails the launch if super.onCreate is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jxinpe4_activity_iqyfkg6);
    }

    /**
     * Example: before = 6000 and the clock is moved back, so the second read gives 5990. The first
     * test succeeds and the time-travelling line prints.
     */
    void checkTimeSpan() {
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
     * Cannot return normally. The checked Exception with message Failed is wrapped so the method
     * needs no throws clause.
     */
    void throwAppError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The stood-still branch needs the third read to equal the first exactly. A match between the
     * first and second reads alone does not decide the output.
     */
    void checkTimeEquality() {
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
     * args is ignored, and the call prints a single Hello line.
     */
    public static void printHelloRed(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBlue(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the time of the call.
     */
    Date getOrderDate() {
        return new Date();
    }

    /**
     * Counts from 0 to 9 and leaves no result.
     */
    void idleLoopP() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopQ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopR() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // Super handles the intent first, then the helper is given this activity and the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date getPaymentDate() {
        return new Date();
    }

    /**
     * No field backs this getter, so each call creates a new Date.
     */
    Date getRefundDate() {
        return new Date();
    }

    /**
     * Ten passes through an empty body.
     */
    void loopTick() {
        for (int i = 0; i < 10; i++) {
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
     * Prints Hello whatever the method name and whatever args holds. The other static greeting
     * methods in this class behave identically.
     */
    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date at the current time. No instance is cached or shared between calls.
     */
    Date getNowDate() {
        return new Date();
    }

    void runIdleLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    /**
     * Three clock reads feed two tests. With 900, 901 and 901, both tests fail, because the third
     * read is compared with startTime, not with the second read.
     */
    void checkTimeDirection() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampDate() {
        return new Date();
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * j counts from 0 to 9, ten iterations, with an empty body.
     */
    void runBusyLoop() {
        for (int j = 0; j <= 9; j++) {
        }
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }
}
