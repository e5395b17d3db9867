/*
 * An Android screen that shows its layout when created and passes each new intent to the Sensors
 * Data push helper. The other methods are independent and share no fields. Four clock checks save
 * a reading and print how new readings compare with it, two methods always throw a wrapped
 * exception, four print Hello and three run empty loops. The lifecycle callbacks and helpers never
 * call one another.
 */
package ak.goods.count.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HelloClockActivity extends Activity {
    /**
     * Prints exactly one of three messages, chosen by comparing the saved reading with up to two
     * new readings.
     */
    void checkClockFirst() {
        long time = System.currentTimeMillis();

        // The equality test runs only when this test fails and reads the clock again. With time
        // 700, a second read of 701 skips this branch, and a third read of 701 prints "moving
        // forward".
        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception never leaves the method unwrapped; callers see only a RuntimeException
     * whose cause carries the message "Failed".
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Required first by the Activity contract; the content view is set only after it returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mbtsqg6_activity_awowljb35);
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

    void throwWrappedFailureTwo() {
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

    void checkClockFourth() {
        long time = System.currentTimeMillis();

        if(System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Writes Hello to standard output whatever args holds, including null or an empty array.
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

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes through the loop, with no fields touched and no value returned.
     */
    void idleLoopOne() {
        for(int i=0; i<10; i++){}
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Sends this activity and the intent to the tracking helper; the stored intent is left
        // unchanged.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void idleLoopTwo() {
        for(int i=0; i<10; i++){}
    }

    void idleLoopThree() {
        for(int i=0; i<10; i++){}
    }
}
