/*
 * Shows a fixed layout as an Android screen and, on each new intent, forwards that intent to the
 * Sensors Analytics push helper. The other methods do not touch the screen. They throw wrapped
 * exceptions, compare clock readings, print a greeting, spin empty loops or return the current
 * Date. The class declares no fields, so calling any of them leaves the activity unchanged.
 */
package ak.goods.count.ezprfy24;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StubActivity extends Activity {

    /**
     * Every call ends in a RuntimeException that wraps the checked Exception with message Failed.
     */
    void raiseFailure() { 
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    // The superclass call comes first as Activity requires; the inflated layout then becomes the
    // window content.
    super.onCreate(savedInstanceState);

        setContentView(R.layout.jk_ak_goods_count_ezprfy24_activity_pwutze4);


    }

    /**
     * Uses three clock reads. If the second and third differ, for example 300 then 301 with mark
     * 300, the forward line prints even though the second read equalled mark.
     */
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

    void raiseFault() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreakdown() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, passing this activity and the unchanged intent.
        PushAutoTrackHelper.onNewIntent( this, intent);
    }

    /**
     * Loops ten times, 0 to 9, with an empty body; nothing is kept or returned.
     */
    void spinEmptyLoop() {
        for (int count = 0; count < 10; count++) {
        }
    }

    void pauseLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Returns a new Date stamped at the moment of the call.
     */
    Date currentDate() { return new Date(); }

    Date nowDate() { return new Date(); }

    
    void busyWait() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date timestampDate() { return new Date(); }
}
