/*
 * Displays its own fixed layout as an Android screen and forwards intents that reach an existing
 * instance to the Sensors Analytics push helper. The other methods print constant text, compare
 * successive clock readings, run empty counted loops, return fresh Date objects or throw. None of
 * them keeps state, and none depends on another or on the lifecycle callbacks.
 */
package ak.goods.count.ezprfy24;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyActivity extends Activity {

    void checkClockDirection() {
        long mark = System.currentTimeMillis();
        // The less-than and equality tests each read the clock again, so when the millisecond
        // rolls over between them, neither message for the earlier tests applies and the final
        // branch prints.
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

    void compareClockTicks() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
            } 
        else if (System.currentTimeMillis() == marker) {
        System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Never returns normally: the local checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException that keeps it as the cause.
     */
    void raiseFailure() { 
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
    // The superclass must run first, before setContentView replaces the window content with the
    // inflated layout.
    super.onCreate(savedInstanceState);

        setContentView(R.layout.jk_ak_goods_count_ezprfy24_activity_mxlzpb1);

    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() { return new Date(); }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current time, so two calls return separate objects,
     * possibly a millisecond apart.
     */
    Date timestampDate() { return new Date(); }

    void pauseLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinEmptyLoop() {
        for (int count = 0; count < 10; count++) {
        }
    }

    
    void busyWait() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date nowDate() { return new Date(); }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is passed unchanged after super.onNewIntent has handled it.
        PushAutoTrackHelper.onNewIntent( this, intent);
    }
}
