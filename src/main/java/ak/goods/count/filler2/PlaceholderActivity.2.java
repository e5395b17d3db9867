/*
 * An Android activity that shows one layout and forwards each new intent to the analytics push
 * tracker. It keeps no fields. Its extra methods run loops that do nothing, build Date objects,
 * print the result of comparing clock reads, or throw a RuntimeException that wraps a checked one.
 */
package ak.goods.count.filler2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlaceholderActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // super.onCreate has to be called before setContentView. Without it, the framework throws
        // once onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jxinpe4_activity_lytfbw22);
    }

    /**
     * Always throws a RuntimeException. Its cause is a checked Exception with message Failed, so
     * callers can unwrap it with getCause().
     */
    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each comparison takes a new reading instead of reusing one. For example, start 700, second
     * read 700, third read 700 makes the equality test pass, and the still message prints.
     */
    void checkTimeSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any activity. It never reads args and always prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        return new Date();
    }

    Date getClockDate() {
        return new Date();
    }

    /**
     * Loops over i from 0 through 9, ten steps in all, with nothing in the body.
     */
    void runEmptyLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void runSpinLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    Date getTimestampDate() {
        return new Date();
    }

    void runIdleLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        // The platform handler runs before the tracking helper. The activity's stored intent is
        // left unchanged because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
