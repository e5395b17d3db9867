/*
 * Sets up a screen from one layout and forwards new intents to the Sensors Data push helper after
 * the framework has handled them. The rest are standalone helpers with no shared fields: wrappers
 * that always throw, one clock comparison, static "Hello" printers, counting loops and a Date
 * factory.
 */
package ak.goods.count.qojylob40;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class GreetingActivity extends Activity {


    /**
     * Always throws a RuntimeException whose cause is the caught "Failed" Exception, so a caller
     * never gets a normal return.
     */
    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_qojylob40_activity_meczakb36);
    }


    void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Reads the clock up to three times; readings 500 then 499 print "Time travelling", while 500,
     * 500, 500 print "Time stood still!".
     */
    void checkClockSkew() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Static, so it can be called without an instance; the args array is never touched.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloMore(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The superclass runs first, then PushAutoTrackHelper receives this Activity and the unchanged
     * intent.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    /**
     * Ten empty iterations that change nothing outside the method.
     */
    void spinOnce() {
        for (int i = 0; i < 10; i++) ;
    }


    void spinBriefly() {
        for (int i = 0; i < 10; i++) ;
    }


    Date nowDate() {
        return new Date();
    }


    void spinLong() {
        for (int i = 0; i < 10; i++) ;
    }
}
