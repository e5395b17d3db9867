/*
 * Displays a fixed layout as an Android screen and passes any intent delivered to a running
 * instance to the Sensors Analytics push helper. Beside the lifecycle methods are standalone
 * members. They compare clock readings, throw a wrapped exception, print a greeting, spin empty
 * loops or return the current Date. With no fields, none of these share state, and none needs
 * another to run first.
 */
package ak.goods.count.ezprfy24;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DummyActivity extends Activity {

    /**
     * All three branches print; which one depends on two fresh readings taken after mark, each
     * compared separately.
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

    /**
     * Throws every time: callers get an unchecked RuntimeException and can reach the checked
     * original through getCause().
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
            } 
        else if (System.currentTimeMillis() == marker) {
        System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    // Superclass first; setting content before this call would break the Activity lifecycle
    // contract.
    super.onCreate(savedInstanceState);

        setContentView(R.layout.jk_ak_goods_count_ezprfy24_activity_rhgolq16);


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
     * The array is ignored, so calls with null, empty or filled arrays all print the same line.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with no body; there is no result or state change.
     */
    void spinEmptyLoop() {
        for (int count = 0; count < 10; count++) {
        }
    }

    void pauseLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void busyWait() {
        for (int n = 0; n < 10; n++) {
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper gets the intent after the superclass has processed it.
        PushAutoTrackHelper.onNewIntent( this, intent);
    }

    /**
     * Builds a fresh Date each call, so results never alias between calls.
     */
    Date currentDate() { return new Date(); }
}
