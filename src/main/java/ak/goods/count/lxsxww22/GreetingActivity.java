/*
 * An Android screen that shows its layout on creation and hands new intents to the Sensors Data
 * push helper. There are no fields; the other methods are independent helpers that print Hello,
 * throw a RuntimeException wrapping a checked Exception, return new Dates or run empty loops.
 */
package ak.goods.count.lxsxww22;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class GreetingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework calls this once per instance, after super.onCreate has restored any saved
        // state.
        setContentView(R.layout.jk_ak_goods_count_lxsxww22_activity_yqesip15);
    }

    /**
     * Never returns; the caller gets a RuntimeException whose getCause is the Exception with
     * message "Failed".
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; args is not read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date for the current time.
     */
    Date currentDate() {
        return new Date();
    }

    void idleLoopOne() {
        for(int i=0; i<10; i++){}
    }

    Date currentDateTwo() {
        return new Date();
    }

    void idleLoopTwo() {
        for(int i=0; i<10; i++){}
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards the same intent object to the tracking helper after the superclass has handled
        // it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void idleLoopThree() {
        for(int i=0; i<10; i++){}
    }

    Date currentDateThree() {
        return new Date();
    }

    Date currentDateFour() {
        return new Date();
    }
}
