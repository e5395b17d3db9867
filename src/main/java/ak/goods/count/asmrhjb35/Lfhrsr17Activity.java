/*
 * An Android activity that sets its layout when created and forwards new intents to the Sensors
 * Data push auto-track helper. Next to these it has self-contained helpers that print text, build
 * Date objects for the current time, run empty loops and compare clock readings. It keeps no
 * state, so the helpers depend neither on each other nor on the lifecycle order.
 */
package ak.goods.count.asmrhjb35;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Lfhrsr17Activity extends Activity {

    /**
     * Writes Hello to standard output and never reads args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call; the Alt and Third through Sixth variants have
     * the same body.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Counts i over 0..9 with nothing in the body and returns; the Alt, Third and Fourth variants
     * match it.
     */
    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDateAlt() {
        return new Date();
    }

    /**
     * Android requires super.onCreate to run first; only after it does this inflate the activity's
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_asmrhjb35_activity_lfhrsr17);
    }

    /**
     * Stores a first reading in end, then reads the clock again for each condition. A lower
     * reading means the clock was set back, an equal one means the reads fell in the same
     * millisecond, and anything else prints the last message.
     */
    void checkTimeElapsed() {
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == end) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeDelta() {
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    /**
     * The base class handles the intent before it is handed, with this activity, to the push
     * auto-track helper.
     */
    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date getCurrentDateFifth() {
        return new Date();
    }

    void runEmptyLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDateThird() {
        return new Date();
    }

    void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDateFourth() {
        return new Date();
    }

    Date getCurrentDateSixth() {
        return new Date();
    }

    void runEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
