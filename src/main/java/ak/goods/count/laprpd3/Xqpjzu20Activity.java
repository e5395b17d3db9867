/*
 * Another Android screen with the same shape: onCreate sets its layout and onNewIntent reports
 * reused launches to the push tracking helper. The remaining methods share no fields and nothing
 * here calls them. The clock checks and failure methods behave identically under each of their
 * names.
 */
package ak.goods.count.laprpd3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Xqpjzu20Activity extends Activity {

    /**
     * No throws clause is needed, because only the unchecked wrapper leaves the method; callers
     * reach the original Exception through getCause().
     */
    void raiseFailure() {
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

    void checkTimeOrder() {
        final long before = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can run. The value compared here is a separate call, not before read a second time.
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

    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This inflates the layout resource named here into the window and makes it the screen's
        // content.
        setContentView(R.layout.jk_ak_goods_count_laprpd3_activity_xqpjzu20);
    }

    void checkTimeSequence() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        String helloString = "Hello";
        System.out.println(helloString);
    }

    public static void printGreeting(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * The args array is never read, so null is accepted. The method writes "Hello" and a newline
     * to standard output, the same text that printHello and printGreeting write.
     */
    public static void printWelcome(String[] args) {
        String welcomeString = "Hello";
        System.out.println(welcomeString);
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds, so a caller can
     * change the returned object without affecting any later result.
     */
    Date currentDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent passed to the helper is the newly delivered one. getIntent() still returns
        // the intent that started the activity, because setIntent is not called here.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
