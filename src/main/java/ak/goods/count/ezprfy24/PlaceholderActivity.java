/*
 * Inflates a fixed layout as an Android screen and forwards intents that reach a running instance
 * to the Sensors Analytics push helper. Most of the class is standalone methods. Five compare
 * clock readings in the same way, while others throw a wrapped exception, print a greeting, spin
 * an empty loop or return the current Date. No fields exist, so each method works on locals only
 * and the order of calls has no effect on the others or on the lifecycle.
 */
package ak.goods.count.ezprfy24;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * The less-than test and the equality test each take their own reading. With mark 40, readings
     * of 39 print the time-travel line, readings of 40 and 40 print the standstill line, and
     * readings of 40 and 41 print the forward line.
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

    void inspectClockOrder() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns: the checked Exception with message Failed is wrapped in a RuntimeException,
     * which removes the need for a throws clause while keeping the cause.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as the other clock methods. The result rests on the two later
     * readings, so a tick between them moves the outcome to the last branch.
     */
    void checkClockTicks() {
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    // The superclass onCreate must run before the layout is inflated and set.
    super.onCreate(savedInstanceState);

        setContentView(R.layout.jk_ak_goods_count_ezprfy24_activity_tfkrmx23);


    }

    /**
     * Prints the same line regardless of args, which is never dereferenced, so null is accepted.
     */
    public static void printGreeting(String[] args) {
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
     * Counts 0 through 9 with an empty body and leaves no trace.
     */
    void spinEmptyLoop() {
        for (int count = 0; count < 10; count++) {
        }
    }

    /**
     * Each call returns a new Date for the current instant.
     */
    Date currentDate() { return new Date(); }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper runs after super.onNewIntent and receives this activity with the same intent.
        PushAutoTrackHelper.onNewIntent( this, intent);
    }

    /**
     * Like the loop above, this runs ten empty passes and changes nothing.
     */
    void pauseLoop() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
