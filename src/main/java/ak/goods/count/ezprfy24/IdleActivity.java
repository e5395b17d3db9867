/*
 * Inflates a fixed layout for an Android screen and, on each new intent, lets the Sensors
 * Analytics push helper see that intent after the normal handling. Alongside these lifecycle
 * methods sit independent helpers. They compare clock readings, throw wrapped exceptions, count
 * through empty loops, print a greeting or return the current Date. No fields exist, so the
 * helpers share nothing and can be called in any order or not at all.
 */
package ak.goods.count.ezprfy24;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class IdleActivity extends Activity {

    /**
     * The start time is read once. Both branch tests then re-read the clock, so with started at
     * 5000 and later readings of 5000 and 5000, the standstill line prints. Later readings of 5000
     * and 5002 lead to the forward line.
     */
    void verifyClockOrder() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call, turning the checked Exception into a RuntimeException whose cause
     * carries the message Failed.
     */
    void raiseMishap() { 
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts from 0 to 9 with nothing in the body, leaving no observable effect.
     */
    void spinEmptyLoop() {
        for (int count = 0; count < 10; count++) {
        }
    }
    

    void checkClockDirection() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == mark) {
        System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    // The superclass onCreate has to run before the content view is set.
    super.onCreate(savedInstanceState);

        setContentView(R.layout.jk_ak_goods_count_ezprfy24_activity_npafkib34);
    }

    void raiseJam() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Returns a new Date holding the time of the call; nothing is cached between calls.
     */
    Date currentDate() { return new Date(); }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() { 
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClockOrder() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping as the other raise methods: callers always receive a RuntimeException, never
     * the checked one directly.
     */
    void raiseError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() { return new Date(); }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called only after super.onNewIntent, so the push helper gets the same intent object the
        // framework delivered.
        PushAutoTrackHelper.onNewIntent( this, intent);
    }
}
