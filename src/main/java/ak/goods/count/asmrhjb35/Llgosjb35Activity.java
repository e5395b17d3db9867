/*
 * An Android activity that sets a layout resource as its content when created and sends each new
 * intent to the Sensors Data push auto-track helper. Its remaining methods stand alone. Some print
 * Hello or return new Date objects, some spin a ten-step loop, four compare successive wall-clock
 * readings, and four always throw a RuntimeException wrapping a checked one. No field is shared,
 * so the methods can be called in any order, and only the two lifecycle overrides are driven by
 * Android.
 */
package ak.goods.count.asmrhjb35;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Llgosjb35Activity extends Activity {
    /**
     * Calls super.onCreate first, as every Android activity must, then inflates this screen's
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_asmrhjb35_activity_llgosjb35);
    }

    /**
     * Both printHello variants ignore args and print Hello followed by a line break.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for the current instant; getCurrentDateAlt matches it.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Empty body over i = 0..9, so the call has no observable effect.
     */
    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Defers to the base class first, then gives the activity and the intent to the push
     * auto-track helper.
     */
    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date getCurrentDateAlt() {
        return new Date();
    }

    /**
     * n holds the first reading, and each test reads the clock again. For example, n = 2000
     * followed by 2001 fails the first test, and a third read of 2001 fails the second, so the
     * forward message prints.
     */
    void checkTimeOrder() {
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == n) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The same comparison using t. The backward message appears only if the system clock is
     * adjusted between the reads, since currentTimeMillis is wall time.
     */
    void checkTimeElapsed() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeMonotonic() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeSequence() {
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws: a checked Exception with message Failed is thrown, caught, and rethrown as
     * its unchecked cause-holder; raiseWrappedError, failWithWrapped and rethrowWrapped behave the
     * same way.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
