/*
 * An Android activity that inflates its layout in onCreate and reports new intents to the Sensors
 * Data push auto-track helper after the framework has processed them. It also has independent
 * helpers that print text, build Date objects, run a ten-step empty loop, compare clock readings,
 * or always throw an unchecked exception. With no fields shared between them, any of these can be
 * called in any order.
 */
package ak.goods.count.asmrhjb35;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Lgzlrm12Activity extends Activity {
    /**
     * super.onCreate must run before setContentView, or the framework raises an error for the
     * missing super call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_asmrhjb35_activity_lgzlrm12);
    }

    /**
     * Prints Hello; args is never touched, so passing null is harmless.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date at call time; the Alt, Third and Fourth variants do the same.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * The loop body is empty, so the only effect is ten increments of a local counter.
     */
    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * After the base class handles the intent, this activity and the intent go to the push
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

    Date getCurrentDateThird() {
        return new Date();
    }

    Date getCurrentDateFourth() {
        return new Date();
    }

    /**
     * Three clock reads are involved: t0, then one for the less-than test, then one for the
     * equality test if the first test fails. With t0 = 500 and later reads of 500 and 500, it
     * prints the still-time message.
     */
    void checkTimeOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally: the inner Exception becomes the cause of the RuntimeException that
     * escapes, so e.getCause() returns it; the same holds for every method here that wraps Failed.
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

    /**
     * The same check keyed on m0; the first message needs the wall clock to move backward between
     * reads.
     */
    void checkTimeElapsed() {
        long m0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == m0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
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

    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
