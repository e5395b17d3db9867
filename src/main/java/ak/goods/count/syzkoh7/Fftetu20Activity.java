/*
 * Android activity that sets its layout on creation and routes intents delivered to a running
 * instance through the Sensors Analytics push tracking helper. The other methods keep no shared
 * state and can run in any order. They print fixed greetings, compare timestamps taken moments
 * apart, wrap a checked exception into an unchecked one, return the current Date, or loop ten
 * times. Only onCreate and onNewIntent are tied to the activity lifecycle.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Fftetu20Activity extends Activity {
    /**
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Skipping super.onCreate would make the framework throw when the activity starts. The
        // layout is loaded only after that call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_fftetu20);
    }

    /**
     * pauseLoop
     */
    void spinCycle() {
        // The loop index stays local, and the ten passes leave no trace.
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * @param intent Intent
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The annotation flags this override for the analytics SDK. The helper is given this
        // activity together with the newly delivered intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * checkedException
     */
    void throwForward() {
        try {
            // This line always throws, so control goes straight to the catch block, which rethrows
            // the exception wrapped in a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * clockCompare
     */
    void compareClockTicks(){
        long t1 = System.currentTimeMillis();
        // The wall clock can move backwards, for example when the device time is reset, which is
        // the only way this branch prints.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * clockCompare
     */
    void verifyClockOrder(){
        long t1 = System.currentTimeMillis();
        // This reading is taken separately from the one in the next condition. With t1 = 2000,
        // readings of 2000 here and 2001 there skip both of the first two branches and print the
        // last message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * @param args String[]
     */
    public static void sayHi(String[] args){
        // The method is static and does not use args, so passing null does not fail.
        System.out.println("Hello");
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date buildTimestamp() {
        // Each call returns a freshly allocated Date set to the current time.
        return new Date();
    }

    /**
     * dateNow
     * @return Date
     */
    Date makeNow() {
        return new Date();
    }

    /**
     * @param args String[]
     */
    public static void sayWelcome(String[] args){
        System.out.println("Hello");
    }

    /**
     * @param args String[]
     */
    public static void sayGreeting(String[] args){
        System.out.println("Hello");
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date buildDate() {
        return new Date();
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date makeDate() {
        return new Date();
    }

    /**
     * @param args String[]
     */
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }

    /**
     * clockCompare
     */
    void checkClockSkew(){
        // t1 holds milliseconds since the epoch and serves as the reference for the two later
        // readings below.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
