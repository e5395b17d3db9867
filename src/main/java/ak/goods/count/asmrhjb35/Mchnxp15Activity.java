/*
 * An Android activity that displays its layout on creation and passes each new intent to the
 * Sensors Data push auto-track helper once the framework has handled it. The other methods are
 * unconnected helpers: four compare wall-clock readings, four throw a checked exception wrapped in
 * a RuntimeException, and the rest print Hello, return a new Date or spin a short empty loop. The
 * class keeps no fields, so results never depend on earlier calls, and only the lifecycle
 * overrides are invoked by Android.
 */
package ak.goods.count.asmrhjb35;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Mchnxp15Activity extends Activity {
    /**
     * clock holds the first reading, and each branch test takes its own later reading. With clock
     * = 300, a second read of 299 prints the backward message; if the second read is 300 and the
     * third 301, the forward message prints instead.
     */
    void checkTimeOrder() {
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == clock) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The throw is caught immediately and replaced with a RuntimeException carrying it as cause,
     * so this always throws an unchecked exception.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison keyed on t; the backward message needs the system clock to be set
     * back between reads.
     */
    void checkTimeDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Identical logic with now as the first reading; the equality test uses the third read, not
     * the second.
     */
    void checkTimeMonotonic() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * super.onCreate is called first, as Android demands, then the layout is inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_asmrhjb35_activity_mchnxp15);
    }

    void checkTimeSequence() {
        long seq = System.currentTimeMillis();
        if (System.currentTimeMillis() < seq) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == seq) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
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

    /**
     * Prints Hello and a line break; args is never read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a fresh Date for the current moment on every call.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Ten passes over an empty body; the Alt and Third versions match.
     */
    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * After the base class handles the intent, the activity and the intent are given to the push
     * auto-track helper.
     */
    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void runEmptyLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
