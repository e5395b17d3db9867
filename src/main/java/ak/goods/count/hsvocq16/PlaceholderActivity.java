package ak.goods.count.hsvocq16;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

/**
 * Android Activity that sets one layout in onCreate and, in onNewIntent, calls the base class
 * before passing the Intent to the analytics SDK's push tracking helper. Its helper methods keep
 * no fields and are independent of each other and of the lifecycle methods. They print the result
 * of comparing clock readings, throw a wrapped exception, print Hello, loop ten empty times, or
 * return a new Date.
 */
public class PlaceholderActivity extends Activity {
    void checkTimeOrder() {
        // Example: if the clock ticks between reading t1 and the first comparison, the later
        // reading is greater. Neither test then holds, and the forward-moving message prints.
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
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated only after super.onCreate has returned.
        setContentView(R.layout.jk_ak_goods_count_hsvocq16_activity_fayotfb31);
    }
    public static void printHello(String[] args) {
        // args is never read, so any array, including null, gives the same single line of output.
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
    Date currentDate() {
        return new Date();
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // Forwarding after super keeps the base Activity's Intent handling first.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    void spinTenLaps() {
        for(int i = 0; i < 10; i++) {
        }
    }
    Date createDate() {
        return new Date();
    }
    Date freshDate() {
        return new Date();
    }
}
