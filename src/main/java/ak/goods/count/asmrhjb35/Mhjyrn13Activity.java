/*
 * An Android activity that inflates its layout on creation and forwards each new intent to the
 * Sensors Data push auto-track helper. Its other members are independent helpers: four wall-clock
 * comparisons, a wrapped-exception thrower, three Hello printers, two Date factories and three
 * empty loops. Nothing is stored between calls, so no helper's result depends on another's, and
 * only onCreate and onNewIntent follow the Android lifecycle order.
 */
package ak.goods.count.asmrhjb35;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Mhjyrn13Activity extends Activity {

    /**
     * d is the baseline reading. The first test compares a second reading and the equality test a
     * third, so with d = 7, reads of 7 then 7 print the still-time message.
     */
    void checkTimeOrder() {
        long d = System.currentTimeMillis();
        if (System.currentTimeMillis() < d) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == d) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The same check using cur; the backward message prints only if the wall clock is changed
     * between reads.
     */
    void checkTimeDrift() {
        long cur = System.currentTimeMillis();
        if (System.currentTimeMillis() < cur) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == cur) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The super call must come before setContentView, because the framework fails an activity
     * whose onCreate skips it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_asmrhjb35_activity_mhjyrn13);
    }

    void checkTimeMonotonic() {
        long y = System.currentTimeMillis();
        if (System.currentTimeMillis() < y) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == y) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeSequence() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws: the checked Exception is wrapped as the cause of an unchecked
     * RuntimeException.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The three printHello methods ignore args and each print Hello on its own line.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a separate Date set to the current time; getCurrentDateAlt matches it.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * An empty loop over i = 0..9; the Alt and Third variants behave identically.
     */
    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the framework's handling first, then passes this activity and the intent to the push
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

    Date getCurrentDateAlt() {
        return new Date();
    }
}
