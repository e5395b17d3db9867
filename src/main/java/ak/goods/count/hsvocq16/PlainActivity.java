/*
 * Android Activity that sets its layout in onCreate and, for each new Intent, calls the base class
 * before handing the Intent to the analytics SDK's push tracking helper. It also carries
 * independent helpers with no fields. There are three methods that print how two clock readings
 * compare, two that always throw an unchecked exception wrapping a checked one, two static Hello
 * printers, four methods returning a new Date, and two empty ten-step loops.
 */
package ak.goods.count.hsvocq16;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlainActivity extends Activity {
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // The method never completes normally: the Exception thrown above is always caught
            // here and rethrown wrapped.
            throw new RuntimeException(e);
        }
    }
    void checkTimeOrder() {
        // Example: t1 = 7000, and the next two reads give 7002 and 7003. Neither the less-than
        // test nor the equality test holds, so the forward message prints.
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
        // Called only after super.onCreate, as the Activity base class requires.
        setContentView(R.layout.jk_ak_goods_count_hsvocq16_activity_futcseb30);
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
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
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
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        // The output is the word Hello followed by a line separator, whatever args holds.
        System.out.println("Hello");
    }
    Date newDate() {
        // Returns a new instance per call, so a caller that changes it affects nobody else.
        return new Date();
    }
    Date currentDate() {
        return new Date();
    }
    Date createDate() {
        return new Date();
    }
    Date freshDate() {
        return new Date();
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // This call follows super.onNewIntent so the base Activity has processed the Intent first.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    void spinTenCycles() {
        // i counts 0 through 9 with an empty body, then the method returns.
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenPasses() {
        for(int i = 0; i < 10; i++) {
        }
    }
}
