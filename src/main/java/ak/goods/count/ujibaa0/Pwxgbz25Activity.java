/*
 * Activity with no fields that sets its layout in onCreate and forwards new intents to the Sensors
 * Data push helper in onNewIntent. Those two overrides are the only framework entry points. The
 * rest are separate package-private or static helpers that share no state. Clock checks print the
 * order of successive wall-clock reads. Throw methods always raise a RuntimeException wrapping a
 * checked "Failed" exception. Print methods write Hello. Date methods return a new Date for the
 * time of the call.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Pwxgbz25Activity extends Activity {


    /**
     * The first comparison uses a second clock read and the equality test a third. With t1 = 500,
     * a second read of 501 fails neither test and the forward message is printed. The backward
     * message needs a clock adjustment between reads, since currentTimeMillis follows wall time.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }



    /**
     * Always throws. Wrapping turns the checked exception into an unchecked one, and its message
     * "Failed" stays on the cause.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwPlain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }




    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Call super first, since Android rejects an onCreate that skips it. The content view is
        // then set from this activity's layout id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_pwxgbz25);
    }


    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }









    /**
     * Output does not depend on s, which is never read, so null is accepted.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }





    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }





    /**
     * Returns a fresh Date per call, so changing the result does not affect later calls.
     */
    Date currentDate() {
        return new Date();
    }






    Date freshDate() {
        return new Date();
    }







    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent reaches the push helper only after the superclass has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date newDate() {
        return new Date();
    }







    Date lastDate() {
        return new Date();
    }

    /**
     * Like the other date methods here, it gives the current time, not a stored start time.
     */
    Date startDate() {
        return new Date();
    }
}
