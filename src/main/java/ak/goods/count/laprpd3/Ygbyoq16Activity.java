/*
 * An Android screen that sets its own layout in onCreate and gives any intent delivered to an
 * existing instance to the push tracking helper. The class keeps no fields. The clock check, the
 * exception wrappers, the print helpers, the loops and the Date factories are independent of the
 * lifecycle and of each other.
 */
package ak.goods.count.laprpd3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Ygbyoq16Activity extends Activity {

    void raiseFailure() {
        // The throw and the catch sit in the same block, so the catch always runs. The wrapped
        // RuntimeException is the only way out of the method.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The outcome depends on timing between three reads of the clock. The middle message prints
     * only if the third read still matches before, for example 2000, 2000, 2000.
     */
    void checkTimeOrder() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView runs after super.onCreate so that the superclass has finished its setup
        // before the layout is inflated.
        setContentView(R.layout.jk_ak_goods_count_laprpd3_activity_ygbyoq16);
    }

    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and independent of any instance state, so it can be called before onCreate. It writes
     * "Hello" to standard output.
     */
    public static void printHello(String[] args) {
        String helloString = "Hello";
        System.out.println(helloString);
    }

    public static void printGreeting(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printWelcome(String[] args) {
        String welcomeString = "Hello";
        System.out.println(welcomeString);
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    Date currentDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs after super.onNewIntent, so the platform has handled the new intent before the
        // helper receives it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Each call yields a distinct Date for the current instant.
     */
    Date todayDate() {
        return new Date();
    }
}
