/*
 * Android Activity that inflates its own layout in onCreate and hands each new Intent it is given
 * to the analytics SDK's push tracking helper. Its other methods keep no state and are not called
 * by the shown code. They compare clock readings, print Hello, loop ten times with an empty body,
 * or build a new Date.
 */
package ak.goods.count.hsvocq16;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyActivity extends Activity {
    void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView replaces whatever content the window held. It runs after super.onCreate
        // so the base Activity is initialised before views are attached.
        setContentView(R.layout.jk_ak_goods_count_hsvocq16_activity_djhbeq16);
    }
    void checkTimeStillness() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void spinTenCycles() {
        for(int i = 0; i < 10; i++) {
        }
    }
    Date newDate() {
        // Each call creates a separate Date holding the current time in milliseconds. A caller can
        // change the result without affecting other callers.
        return new Date();
    }
    Date currentDate() {
        return new Date();
    }
    void spinTenPasses() {
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenRounds() {
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenLaps() {
        for(int i = 0; i < 10; i++) {
        }
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // The helper receives the same Intent object that was passed to super.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    Date createDate() {
        return new Date();
    }
    Date freshDate() {
        return new Date();
    }
    Date stampDate() {
        return new Date();
    }
}
