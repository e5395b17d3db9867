/*
 * Inflates one layout on creation and passes intents delivered to a running instance on to the
 * Sensors Data push tracking helper. The class keeps no fields, so none of its methods depend on
 * each other or on call order. Three methods always throw, five print one of three messages
 * depending on successive clock reads, and the rest build dates, print a greeting or count to ten.
 */
package ak.goods.count.jcqngpb41;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Ehxsedb29Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which Android requires every override to call; the screen
        // shows only this layout.
        setContentView(R.layout.jk_ak_goods_count_jcqngpb41_activity_ehxsedb29);
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown as the cause of a
     * RuntimeException, so callers need no try block but still receive the failure.
     */
    void throwWrappedProblemThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFaultThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssueThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so callable without an instance; it ignores args and prints one line.
     */
    public static void printHelloSevenThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEightThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimeNineThree() {
        return new Date();
    }

    void spinLoopNineThree() {
        // Ten empty iterations with i local to the loop; changing the bound changes nothing
        // observable.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTenThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void logClockSkewFive() {
        // This first reading is the only one stored; each later comparison makes its own call.
        long millisecondsAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisecondsAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisecondsAtStart) {
            // Example: start 5000, second read 5000 fails the less-than test, third read 5000
            // prints this; if the third read were 5001 the forward message would print instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkewSix() {
        long millisecondsAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisecondsAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisecondsAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkewSeven() {
        long millisecondsAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisecondsAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisecondsAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkewEight() {
        long millisecondsAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisecondsAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisecondsAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkewNine() {
        long millisecondsAtStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < millisecondsAtStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisecondsAtStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
