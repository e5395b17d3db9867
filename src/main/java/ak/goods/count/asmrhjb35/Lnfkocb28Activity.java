/*
 * An Android activity whose onCreate inflates its layout and whose onNewIntent hands the new
 * intent to the Sensors Data push auto-track helper. All other methods are independent utilities
 * that compare clock readings, throw wrapped exceptions, print Hello, create Date objects or run
 * empty loops. No state links them, so their order and the order in which they appear in the class
 * have no effect on behaviour.
 */
package ak.goods.count.asmrhjb35;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Lnfkocb28Activity extends Activity {
    /**
     * The clock is read up to three times: once into t, then once per condition. If the second
     * read is below t the first message prints, and if the third equals t the second one does. For
     * example, t = 10, reads 11 and 11 give the forward message.
     */
    void checkTimeOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends in a RuntimeException whose cause is the thrown Exception; raiseWrappedError,
     * failWithWrapped and rethrowWrapped share this body.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSequence() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == prev) System.out.println("Time stood still!");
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

    /**
     * super.onCreate runs before the layout is set, because Android requires the super call and
     * the window must exist first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_asmrhjb35_activity_lnfkocb28);
    }

    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Neither printHello variant reads args; each writes Hello to standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date at call time, so every call yields a distinct object.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Loops ten times with an empty body; the Alt and Third variants are the same.
     */
    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The framework sees the intent first, then the push auto-track helper receives it with this
     * activity.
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

    Date getCurrentDateAlt() {
        return new Date();
    }
}
