/*
 * Inflates its own layout on creation and hands intents delivered to an existing instance to the
 * push analytics helper. No fields exist, so the extra methods neither read nor change activity
 * state. Those methods fall into four groups: clock checks that print one of three messages based
 * on repeated System.currentTimeMillis() reads, throw helpers that always raise a wrapped
 * RuntimeException, static printers of "Hello", and a Date factory.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyPageActivity extends Activity {

    /**
     * The baseline is taken once, but the less-than test and the equality test each read the clock
     * again. With t1 = 500, a second read of 499 prints "travelling". A second read of 500
     * followed by a third read of 500 prints "stood still".
     */
    void checkClockState() {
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
     * The catch block converts the checked exception into an unchecked one, so this method always
     * exits by throwing and never returns.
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

    /**
     * The base Activity setup must finish before the content view is set. The layout resource is
     * fixed, so every instance shows the same screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_viiybfb31);
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Prints to standard output, not to the Android log. The parameter is never read, so passing
     * null is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println( "Hello");
    }

    public static void printHello(String[] args) {
        System.out.println( "Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println( "Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println( "Hello");
    }

    /**
     * Returns a new Date holding the current time in milliseconds.
     */
    Date currentDate() {
        return new Date();
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * After the superclass call, the push helper gets this activity and the new intent. The intent
     * is not stored, so getIntent() is unchanged.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);

    }
}
