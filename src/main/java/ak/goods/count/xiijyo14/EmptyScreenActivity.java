/*
 * Inflates a single fixed layout when created. On each new intent, it lets the framework handle
 * the intent before passing it to the Sensors Data push tracking helper. The rest are independent
 * methods with no shared state: two clock comparisons, four constant greetings, six methods that
 * return a new Date, and one empty loop.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyScreenActivity extends Activity {

    /**
     * System.currentTimeMillis is wall-clock time. If the system clock is set back between reads,
     * the first branch runs. If the later read lands in the same millisecond as then, the second
     * branch runs.
     */
    void checkClockSkew() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_djaqlz25);
}

    /**
     * Prints "Hello" on its own line and ignores its argument; the other print methods here do the
     * same.
     */
    public static void printRed(String[] placeList) {
        System.out.println("Hello");
    }

    public static void printGreen(String[] placeList) {
        System.out.println("Hello");
    }

    public static void printBlue(String[] aliasList) {
        System.out.println("Hello");
    }

    public static void printYellow(String[] langList) {
        System.out.println("Hello");
    }

    /**
     * Every Date getter here returns a separate mutable object set to the time of the call, so
     * changing one never affects another.
     */
    Date getOpenDate() {
        return new Date();
    }

    Date getCloseDate() {
        return new Date();
    }

    Date getModifiedDate() {
        return new Date();
    }

    Date getUpdatedDate() {
        return new Date();
    }

    /**
     * The framework handles the intent first, then the tracking helper receives the same intent
     * object.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);}

    Date getExpiryDate() {
        return new Date();
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getReleaseDate() {
        return new Date();
    }
}
