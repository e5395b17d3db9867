/*
 * Android Activity that shows one layout when it is created and passes every new Intent it
 * receives to the analytics SDK's push tracking helper. Next to these lifecycle callbacks are
 * helpers with no shared state that no shown code calls: clock-comparison printers, methods that
 * always throw a wrapped exception, static Hello printers, empty ten-step loops and methods that
 * return a new Date.
 */
package ak.goods.count.hsvocq16;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankActivity extends Activity {
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeOrder() {
        // Example: t1 is 5000 and the next read is also 5000, so the first test fails. The
        // equality test then reads the clock again. If that read returns 5001, the final branch
        // prints.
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity base class requires super.onCreate to run first. If it is skipped, the
        // framework throws when the Activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_hsvocq16_activity_ddxsve4);
    }
    void checkTimeFlow() {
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
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // The catch only ever sees the Exception thrown just above, so this method never
            // returns normally.
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date newDate() {
        return new Date();
    }
    void spinTenCycles() {
        for(int i = 0; i < 10; i++) {
        }
    }
    Date currentDate() {
        return new Date();
    }
    Date createDate() {
        return new Date();
    }
    void spinTenPasses() {
        for(int i = 0; i < 10; i++) {
        }
    }
    Date freshDate() {
        return new Date();
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // This runs after super.onNewIntent, so the base Activity has processed the Intent before
        // the helper receives this Activity and the same Intent.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
