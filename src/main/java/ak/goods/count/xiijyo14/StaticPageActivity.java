/*
 * Displays one fixed layout and relays intents delivered to an existing instance to the push
 * analytics helper. The rest are stateless helpers with no fields to share. Clock checks compare
 * repeated System.currentTimeMillis() reads with a baseline and print one of three lines,
 * throwFailure always raises a wrapped RuntimeException, five static methods each print "Hello",
 * and two Date methods return fresh timestamps.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StaticPageActivity extends Activity {
  
    /**
     * Up to three clock reads are made. If the second read is below t1 the clock went backwards;
     * otherwise the third read decides between equal and later. For example, t1 = 7 with reads 7
     * and 8 prints "moving forward".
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

    /**
     * Calls the superclass first so the activity is initialised, then inflates its layout; the
     * saved bundle is not used here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_ylznbn13);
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

    void reportClockDrift() {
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
     * Catching and rewrapping makes the exception unchecked, so callers need no throws clause, and
     * the method never returns.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it runs without an instance and always prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println( "Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println( "Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println( "Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println( "Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println( "Hello");
    }

    /**
     * Each call returns a distinct Date set to the current time.
     */
    Date currentDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body, then returns.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The superclass handles the intent first, then the push helper receives this activity and the
     * intent. setIntent is not called, so getIntent() keeps the original.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);

    }

}
