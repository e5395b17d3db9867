/*
 * An Android screen that shows its layout when created and passes each new intent to the Sensors
 * Data push helper. Five methods each save a clock reading, compare it against new readings and
 * print one of three messages. Other static and instance helpers print Hello, return new Date
 * objects or loop ten times without effect. The class has no fields, so these methods share
 * nothing and can run in any order.
 */
package ak.goods.count.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class TimeCheckActivity extends Activity {
    /**
     * Saves one System.currentTimeMillis value and prints a single line that depends on how later
     * readings compare with it.
     */
    void checkClockFirst() {
        long time = System.currentTimeMillis();

        // This test and the equality test below each take their own reading. If time is 2000 and
        // the reads return 2000 and then 2000, the message is "stood still"; if the reads return
        // 1999, the first branch prints.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the mbtsqg6 resource group, not from this package name; the
        // superclass call above must come before it.
        setContentView(R.layout.jk_ak_goods_count_mbtsqg6_activity_aphrbr17);
    }

    /**
     * Behaves exactly like the other four clock checks: one saved reading, then a new reading for
     * each comparison.
     */
    void checkClockFifth() {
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
     * Static, so it can be called without an activity instance; args is never read.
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
     * Returns a new Date for the moment of the call; the caller owns the object.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Counts from 0 to 9 with an empty body.
     */
    void idleLoopOne() {
        for(int i=0; i<10; i++){}
    }

    void idleLoopTwo() {
        for(int i=0; i<10; i++){}
    }

    Date currentDateTwo() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent reaches the helper unchanged after the superclass call, and getIntent keeps
        // returning the launching intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
