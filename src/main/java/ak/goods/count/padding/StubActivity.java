/*
 * Android activity that shows one fixed layout when created and forwards each new intent to the
 * Sensors Data push helper once the framework has handled it. Every other method is self-contained
 * and stateless: it throws a wrapped exception, prints clock-comparison or greeting text, returns
 * a fresh Date or runs an empty loop.
 */
package ak.goods.count.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

/**
 * Shows its layout and reports new intents to the push tracking of Sensors Data.
 */

public class StubActivity extends Activity {

    /**
     * The checked Exception is caught straight away and rethrown as the cause of a
     * RuntimeException, so the method always fails and needs no throws clause.
     */
    void throwWrappedSixteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeventeen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The superclass is called first, as Android requires, then the layout is inflated; saved
        // state is not read.
        setContentView(R.layout.jk_ak_goods_count_cnllhl11_activity_zamwdn13);
    }

    /**
     * The clock is read once into t13 and again separately for each test. A reading in the same
     * millisecond as t13 prints the second message, unless the third read has already moved on.
     */
    void logClockThirteen() {
        long t13 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t13) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t13) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockFourteen() {
        long t14 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t14) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t14) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads args; its only effect is printing Hello.
     */
    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations, so it returns with nothing changed.
     */
    void idleLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateNine() {
        return new Date();
    }

    Date currentDateTen() {
        return new Date();
    }

    Date currentDateEleven() {
        return new Date();
    }

    void idleLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called only after super.onNewIntent has run.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateTwelve() {
        return new Date();
    }

}
