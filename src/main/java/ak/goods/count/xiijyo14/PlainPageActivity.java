/*
 * Displays one fixed layout and forwards intents that reach an already-running instance to the
 * push tracking helper. Every other method is independent and stateless. The clock checks compare
 * fresh System.currentTimeMillis() reads against a baseline and print the outcome, the throw
 * helpers always raise a RuntimeException wrapping "Failed", and several Date methods each return
 * a new current-time object.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlainPageActivity extends Activity {
  
    /**
     * The equality test runs only after the less-than test fails, using a third clock reading. For
     * example, t1 = 2000 with reads of 2000 and then 2000 prints "stood still", while reads of
     * 2000 and then 2002 print "moving forward".
     */
    void checkClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockState() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Calls the superclass first, as Activity requires, then inflates the layout. Saved state is
     * not read here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_vlfxdq16);
    }

    /**
     * Wraps the checked exception so the unchecked one carries it as its cause; control never
     * falls through to the end of the method.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println( "Hello");
    }

    /**
     * Every call allocates a separate Date, so two calls never return the same object.
     */
    Date currentDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    /**
     * Runs the superclass handling before passing this activity and the intent to the push
     * tracking helper.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);

    }

    Date timestampNow() {
        return new Date();
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop body is empty; attempt is local and ends at 10 when the loop exits.
     */
    void pauseLoop() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    Date systemDate() {
        return new Date();
    }

}
