/*
 * Shows a fixed layout on creation and hands each new intent to the Sensors Analytics push tracker
 * after the superclass has seen it. The other methods hold no shared state. Two print a message
 * after comparing clock readings, and one always throws a wrapped exception. Three static ones
 * print a greeting, three run empty ten-step loops, and four return the current time as a Date.
 */
package ak.goods.count.gnhokcb28;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DemoThetaActivity extends Activity {

    void logClockPhase() {
        // The first message needs the clock to go back between two reads, and the second needs
        // both reads inside one millisecond. Otherwise the last message prints.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_kwbqaq16);
    }

    void throwWrappedFlop() {
        // Always exits with a RuntimeException, which keeps the checked Exception inside as its
        // cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void logClockCycle() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printTwelve(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateTen() {
        return new Date();
    }

    void spinLoopThirteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateEleven() {
        return new Date();
    }

    Date currentDateTwelve() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The superclass runs first, then the same activity and intent go to the push tracker.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(DemoThetaActivity.this, intent);
    }

    void spinLoopFourteen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateThirteen() {
        return new Date();
    }
}
