/*
 * Android Activity whose lifecycle work is limited to two things: inflating one layout when it is
 * created, and forwarding each new Intent to the analytics SDK's push tracking helper after the
 * base class has handled it. The remaining methods hold no state and call nothing else in the
 * class. They print clock-comparison results or Hello, throw a wrapped exception, spin through
 * empty loops, or return a fresh Date.
 */
package ak.goods.count.hsvocq16;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come after super.onCreate, which the framework requires to be called before
        // the Activity can finish starting.
        setContentView(R.layout.jk_ak_goods_count_hsvocq16_activity_ecuirr17);
    }
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // The thrown RuntimeException always carries the checked Exception as its cause, so
            // stack traces show both.
            throw new RuntimeException(e);
        }
    }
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
        // i runs from 0 through 9 and then the loop exits. The body is empty, so nothing outside
        // the loop changes.
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenPasses() {
        for(int i = 0; i < 10; i++) {
        }
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    void spinTenRounds() {
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenLaps() {
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenTurns() {
        for(int i = 0; i < 10; i++) {
        }
    }
    Date newDate() {
        return new Date();
    }
    void spinTenSteps() {
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenBeats() {
        for(int i = 0; i < 10; i++) {
        }
    }
}
