/*
 * Presents a fixed layout as an Android screen and, when a new intent arrives for the running
 * instance, hands it to the Sensors Analytics push helper after normal processing. The rest of the
 * class holds self-contained methods. They compare clock readings, throw a wrapped exception,
 * print a greeting or return the current Date. No fields are declared, so none of these methods
 * affect each other or the screen.
 */
package ak.goods.count.ezprfy24;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SpareActivity extends Activity {

    /**
     * Each test re-reads the clock. With mark 700 and re-reads of 700 and 701, the first two tests
     * fail and the forward line prints.
     */
    void checkClockDirection() {
        long mark = System.currentTimeMillis();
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

    void verifyClockOrder() {
        long originClick = System.currentTimeMillis();
        if (System.currentTimeMillis() < originClick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == originClick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught immediately and wrapped, so the
     * RuntimeException reaching the caller carries it as the cause.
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
    // Must precede setContentView, since Activity requires the superclass onCreate to run first.
    super.onCreate(savedInstanceState);

        setContentView(R.layout.jk_ak_goods_count_ezprfy24_activity_ootfac2);
    }

    /**
     * The args parameter is never read; every greeting method here prints the same single line.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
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

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call, set to the time the call is made.
     */
    Date todayDate() { return new Date(); }

    Date nowDate() { return new Date(); }

    Date timestampDate() { return new Date(); }

    Date currentDate() { return new Date(); }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper receives the intent only after the superclass has handled it.
        PushAutoTrackHelper.onNewIntent( this, intent);
    }
}
