package ak.goods.count.hsvocq16;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

/**
 * Android Activity that inflates a single layout when created and sends each new Intent to the
 * analytics SDK's push tracking helper after the base class has handled it. It also has four
 * clock-comparison methods with identical logic, two methods that always throw a wrapped
 * exception, a static Hello printer, empty ten-step loops and methods that return a new Date. None
 * of these keep fields or are called from the lifecycle methods.
 */
public class IdleActivity extends Activity {
    void checkTimeOrder() {
        // Three clock reads happen here: t1, the read for the less-than test, and the read for the
        // equality test when the first test fails.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            // This line is reached only if the first comparison failed and the third reading
            // exactly matched t1 to the millisecond.
            System.out.println("Time stood still!");
        }
        else {
            // This is the usual outcome whenever at least a millisecond passes between t1 and the
            // reading used in the equality test.
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // The original checked Exception is kept as the cause, so its message Failed and its
            // stack trace remain available.
            throw new RuntimeException(e);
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
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which the base class requires to be called.
        setContentView(R.layout.jk_ak_goods_count_hsvocq16_activity_frufts18);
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
            throw new RuntimeException(e);
        }
    }
    void checkTimeWarp() {
        // The comparison logic here is the same as in the other clock methods, with the same three
        // clock reads.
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
    void spinTenCycles() {
        for(int i = 0; i < 10; i++) {
        }
    }
    Date newDate() {
        // Each call allocates a new Date set to the moment of the call.
        return new Date();
    }
    void spinTenLaps() {
        for(int i = 0; i < 10; i++) {
        }
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // The helper is passed this Activity together with the Intent that super has just
        // processed.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    void spinTenRounds() {
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenTurns() {
        for(int i = 0; i < 10; i++) {
        }
    }
    Date currentDate() {
        return new Date();
    }
}
