/*
 * An Android screen that shows its own layout on creation and passes new intents to the Sensors
 * Data push helper. Its helper methods share no fields: some throw a wrapped exception, compare
 * clock readings and print the outcome, print a greeting, return fresh Date objects or loop ten
 * times doing nothing.
 */
package ak.goods.count.lxsxww22;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DateStubActivity extends Activity {
    /**
     * The checked Exception is thrown and caught within this method, so the caller only ever sees
     * an unchecked RuntimeException that carries the original as its cause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFirst() {
        long time = System.currentTimeMillis();

        // The right-hand side reads the clock again instead of reusing time, so a clock adjustment
        // between the two reads decides which message prints.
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
        // The layout name must match a resource under res/layout; if it is missing, R does not
        // compile.
        setContentView(R.layout.jk_ak_goods_count_lxsxww22_activity_yaqbkn13);
    }

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a separate Date, so changing one returned value does not affect another.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    /**
     * Ten empty iterations; nothing outside the method changes.
     */
    void idleLoopOne() {
        for(int i=0; i<10; i++){}
    }

    void idleLoopTwo() {
        for(int i=0; i<10; i++){}
    }

    Date currentDateThree() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the Sensors Data helper sees the intent after the superclass call; getIntent is not
        // updated.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateFour() {
        return new Date();
    }

    void idleLoopThree() {
        for(int i=0; i<10; i++){}
    }

    void idleLoopFour() {
        for(int i=0; i<10; i++){}
    }
}
