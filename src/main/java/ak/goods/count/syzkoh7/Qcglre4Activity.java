/*
 * An Android activity that shows its layout on creation and forwards new intents to the analytics
 * SDK's push helper after the superclass handles them. Its other methods are independent and share
 * no fields. Some compare later clock readings with a stored sample and print the result, some
 * throw a RuntimeException wrapping a checked one, and the rest print Hello, return a fresh Date
 * or run a short empty loop.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Qcglre4Activity extends Activity {
    /**
     * sample_ts is the first reading. Each later comparison reads the clock anew, so the less-than
     * branch needs the clock to have been set back.
     */
    void checkClockHealth() {
        long sample_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < sample_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == sample_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * For example, readings 7000, 7000 and 7000 print the stood-still line; if the third reading
     * is 7001, the moving-forward line prints instead.
     */
    void checkClockBounds() {
        long sample_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < sample_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == sample_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The caught Exception becomes the cause of the RuntimeException thrown, so this method always
     * exits by throwing.
     */
    void throwWrappedMistake() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    void checkClockPulse() {
        long sample_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < sample_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == sample_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, or the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_qcglre4);
    }

    void throwWrappedNote() {
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }
    /**
     * Static; the args array has no effect, including when it is null, and the output is always
     * Hello.
     */
    public static void printHelloSecond(String[] args) {
        String message = "Hello";


        System.out.println(message);
    }
    public static void printHelloThird(String[] args) {
        String message = "Hello";


        System.out.println(message);
    }
    public static void printHelloFourth(String[] args) {
        String message = "Hello";


        System.out.println(message);
    }
    /**
     * A new Date is built on every call, so the returned object is never shared between callers.
     */
    Date getDateFresh() {
        return new Date();
    }

    Date getDateAlt() {
        return new Date();
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The framework processes the intent first, and getIntent() keeps returning the original
        // launch intent.
        super.onNewIntent(intent);
        // Passes this activity and the new intent on to the analytics SDK's push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    public static void printHelloFirst(String[] args) {
        String message = "Hello";


        System.out.println(message);
    }

    /**
     * The loop counts k from 0 to 9 with nothing in its body, then returns.
     */
    void spinShortLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    /**
     * Returns the current time as a new Date, to millisecond precision.
     */
    Date getDateRecent() {
        return new Date();
    }
}
