/*
 * Shows one layout on creation and, for each new intent, calls the superclass and then the Sensors
 * Data push helper. The remaining methods are independent of each other. Clock checks print which
 * way successive readings moved, many wrappers always end in a RuntimeException, and the rest
 * print "Hello" or loop ten times.
 */
package ak.goods.count.qojylob40;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ErrorWrapActivity extends Activity {


    /**
     * The first reading is stored, and each comparison reads the clock again; readings 90, 89
     * print "Time travelling", while 90, 91, 91 fall to the last branch.
     */
    void checkClockSpan() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Always throws: the checked Exception is caught and becomes the cause of the
     * RuntimeException.
     */
    void throwWrappedBurst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedSpill() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same three-way comparison, printing one of the three messages.
     */
    void checkClockBand() {
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedSnap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedSurge() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * super.onCreate is mandatory here, and the layout is inflated after it.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_qojylob40_activity_nmbuhv21);
    }


    /**
     * Callers always get a RuntimeException carrying the "Failed" cause.
     */
    void throwWrappedTurn() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedDrop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Prints "Hello" for any args, including null.
     */
    public static void sayHelloIndigo(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloViolet(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Ten iterations with no body and no effect outside the method.
     */
    void spinWide() {
        for (int i = 0; i < 10; i++) ;
    }


    void spinNarrow() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Hands this Activity and the intent to PushAutoTrackHelper once the superclass call returns.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    void spinFinal() {
        for (int i = 0; i < 10; i++) ;
    }
}
