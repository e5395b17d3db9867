/*
 * An Android activity that inflates a layout on creation and reports each new intent to the
 * Sensors Analytics push helper. Its other methods need nothing from the activity: clock
 * comparisons that print a message, methods that always throw, a static printer, three Date
 * factories and bounded counting loops. No field ties any of them together, and they can run in
 * any order.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class FourthSampleActivity extends Activity {

    /**
     * Stores one reading, then reads the clock again for each test. A backward jump between reads
     * selects the first branch, the same millisecond selects the second, and any later time
     * selects the third.
     */
    void compareClockWithFirst() {
        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockWithSecond() {
        long second14 = System.currentTimeMillis();
        if(System.currentTimeMillis() < second14) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == second14) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits by throwing RuntimeException with a checked Exception as its cause. The message
     * "Failed" is on the cause, not on the wrapper.
     */
    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate comes first, and Android fails the activity if it is omitted.
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_poctln13);
    }

    void compareClockWithThird() {
        long third13 = System.currentTimeMillis();
        if(System.currentTimeMillis() < third13) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == third13) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a fixed line and ignores its arguments entirely.
     */
    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The returned Date reflects the moment of the call. Each invocation allocates a separate
     * object.
     */
    Date createDateStamp() {
        Date dateStamp = new Date();
        return dateStamp;
    }

    /**
     * The loop stops when the counter reaches 10, after ten increments, and leaves no trace
     * outside the method.
     */
    void spinLoopH() {
        int spinLoopH = 0;
        while (spinLoopH < 10) {
            spinLoopH++;
        }
    }

    Date createDateMark() {
        Date dateMark = new Date();
        return dateMark;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the superclass handles the intent. Because setIntent is not called,
        // getIntent() keeps returning the original launch intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void spinLoopI() {
        int spinLoopI = 0;
        while (spinLoopI < 10) {
            spinLoopI++;
        }
    }

    void spinLoopJ() {
        int spinLoopJ = 0;
        while (spinLoopJ < 10) {
            spinLoopJ++;
        }
    }

    Date createDateRecord() {
        Date dateRecord = new Date();
        return dateRecord;
    }
}
