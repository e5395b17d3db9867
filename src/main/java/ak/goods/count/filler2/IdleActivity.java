/*
 * An Android activity whose lifecycle code inflates a single layout and reports each new intent to
 * the analytics push helper. None of its helper methods read or write fields, so they are
 * independent of the activity's state. Each one either loops with no effect, returns a new Date,
 * prints a clock comparison, or throws a wrapped exception.
 */
package ak.goods.count.filler2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class IdleActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // If super.onCreate is skipped, the framework throws once onCreate returns, so it stays
        // first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jxinpe4_activity_obeiyhb33);
    }

    /**
     * startTime is the first of three reads. With reads 300, 301 and 300, the second test passes
     * and the still message prints, even though the clock had moved in between.
     */
    void checkTimeDirection() {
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
     * Every Date getter here creates a new object set to the current time when it is called.
     */
    Date getCurrentDate() {
        return new Date();
    }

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

    Date getDisplayDate() {
        return new Date();
    }

    /**
     * Always completes by throwing. getCause() on the thrown RuntimeException yields the Exception
     * with message Failed.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTimestampDate() {
        return new Date();
    }

    Date getLocalDate() {
        return new Date();
    }

    /**
     * A static method with no use of args. It prints Hello on every call.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * i runs from 0 through 9, ten passes that do nothing.
     */
    void runEmptyLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void runIdleLoop() {
        for (int j = 0; j <= 9; j++) {
        }
    }

    Date getClockDate() {
        return new Date();
    }

    Date getSystemDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        // The platform handler runs first, then the analytics helper gets the same intent object.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
