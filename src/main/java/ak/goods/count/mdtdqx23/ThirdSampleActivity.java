/*
 * An Android activity that inflates its layout in onCreate and passes new intents to
 * PushAutoTrackHelper. The rest of the class consists of self-contained methods: several compare a
 * stored clock reading against fresh reads and print a verdict, several always throw a wrapped
 * exception, three static methods print a fixed greeting, and one returns a new Date. There are no
 * fields, so calls do not affect one another.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ThirdSampleActivity extends Activity {

    /**
     * Throws unconditionally. The checked Exception with the message "Failed" becomes the cause of
     * the RuntimeException, so a caller can catch RuntimeException and call getCause() to reach
     * it.
     */
    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate reads of currentTimeMillis are involved. With target 500, a second read of
     * 499 prints the first line, a third read of 500 prints the second, and otherwise the last
     * line prints.
     */
    void compareClockWithTarget() {
        long target = System.currentTimeMillis();
        if(System.currentTimeMillis() < target) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == target) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockWithMark() {
        long marker = System.currentTimeMillis();
        if(System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The branches compare against later reads, so the outcome depends on the clock moving between
     * reads and not on a single elapsed value.
     */
    void compareClockWithReference() {
        long reference = System.currentTimeMillis();
        if(System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate, because the window is not ready before
        // that.
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_pkljlh7);
    }

    void compareClockWithOffset() {
        long startOffset = System.currentTimeMillis();
        if(System.currentTimeMillis() < startOffset) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startOffset) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockWithDelta() {
        long delta = System.currentTimeMillis();
        if(System.currentTimeMillis() < delta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == delta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No path returns normally, since every call ends in a RuntimeException caused by an Exception
     * with the message "Failed".
     */
    void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no activity instance. The args array is unused and may be null.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date on each call, so changing the returned object does not affect later
     * results.
     */
    Date createDateValue() {
        Date dateValue1 = new Date();
        return dateValue1;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the intent to the Sensors Analytics push helper after the Activity default. The
        // activity's stored intent stays the one it was launched with.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
