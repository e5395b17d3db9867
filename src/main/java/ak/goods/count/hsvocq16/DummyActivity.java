/*
 * Android Activity that displays one layout on creation and forwards each new Intent to the
 * analytics SDK's push tracking helper once the base class has handled it. Apart from these two
 * callbacks it has four methods that always throw an unchecked wrapper around a checked Exception,
 * one clock-comparison printer, a static Hello printer, empty ten-pass loops and two methods
 * returning a new Date. None of these share state or call each other.
 */
package ak.goods.count.hsvocq16;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DummyActivity extends Activity {
    void checkTimeFlow() {
        // t1 is compared against two separate later readings, one per condition, so the equality
        // branch depends on the third clock read.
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
        // super.onCreate has to finish before the content view is set. Otherwise the framework
        // rejects the start of the Activity.
        setContentView(R.layout.jk_ak_goods_count_hsvocq16_activity_fdjcmb1);
    }
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // Callers need no checked-exception handling because only RuntimeException escapes.
            // getCause returns the Exception with message Failed.
            throw new RuntimeException(e);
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
    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date newDate() {
        // A new object is returned on every call, so two calls never share one Date.
        return new Date();
    }
    void spinTenCycles() {
        // Ten iterations, i from 0 to 9, with no work inside.
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenSteps() {
        for(int i = 0; i < 10; i++) {
        }
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    void spinTenBeats() {
        for(int i = 0; i < 10; i++) {
        }
    }
    Date currentDate() {
        return new Date();
    }
    void spinTenLaps() {
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenTurns() {
        for(int i = 0; i < 10; i++) {
        }
    }
}
