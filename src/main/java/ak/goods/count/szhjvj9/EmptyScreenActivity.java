/*
 * Shows one layout on creation and passes later intents to the analytics SDK's push helper after
 * the superclass handles them. The rest are self-contained methods with no shared fields, not
 * invoked by either callback. They throw a wrapped exception, compare wall-clock reads, print a
 * greeting, run empty loops, or return new Date objects.
 */
package ak.goods.count.szhjvj9;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyScreenActivity extends Activity {
    /**
     * Every call throws an unchecked wrapper whose cause is an Exception with message "Failed".
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first branch runs only if the wall clock is set back between the first two reads.
     * Otherwise a further read picks "stood still" or "moving forward".
     */
    void compareClockToStart() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window's whole content, replacing anything
        // set before.
        setContentView(R.layout.jk_ak_goods_count_szhjvj9_activity_zgomap15);
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeDate() {
        return new Date();
    }

    void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeCurrentDate() {
        return new Date();
    }

    Date newTimestamp() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the superclass has handled the intent, and leaves getIntent() returning the
        // original launch intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date nowDate() {
        return new Date();
    }

    Date makeTimestamp() {
        return new Date();
    }
}
