/*
 * An Android screen of the same shape. onCreate shows a single layout, and onNewIntent reports
 * each new intent to the analytics push helper. Nothing else is tied to the lifecycle. Its
 * remaining methods hold no state, so the order in which they are called does not matter, and none
 * of them reads or changes the view.
 */
package ak.goods.count.filler2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // The super call comes first because the framework requires it before the content view is
        // set. The layout resource id is the only thing that differs between these screens.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jxinpe4_activity_klzuqdb29);
    }

    /**
     * Turns a checked Exception into an unchecked one. Because the try block always throws,
     * control always reaches the catch, and the method never completes normally.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a fresh Date stamped with the current time. Every Date getter in this class behaves
     * the same way.
     */
    Date getSystemDate() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
    }

    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Static, so it needs no activity instance. args is never read, and the output is always
     * Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void runEmptyLoop() {
        for (int j = 0; j <= 9; j++) {
        }
    }

    /**
     * Example: with startTime 500 and a second read of 499, the first test passes and the
     * travelling message prints. The equality test then never runs.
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

    Date getClockDate() {
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        // Keeping super first preserves the platform's own handling before the analytics helper
        // sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
