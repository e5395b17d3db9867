/*
 * An Android screen that installs its layout in onCreate and passes each new intent to the
 * analytics push tracking helper. Its remaining members are independent utilities: one
 * unchecked-exception wrapper, one clock comparison, greeting printers, Date factories and short
 * empty loops. None of them reads or writes shared state.
 */
package ak.goods.count.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class CountSheetActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first is required by Android before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_arebhib34_activity_xagdyu20);
    }

    void throwWrappedIssue() {
        try {
            // The checked "Failed" exception is caught at once and rethrown wrapped. The caller
            // always gets a RuntimeException carrying it as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {

        // timeBefore is compared against fresh reads, so the middle branch needs the clock to
        // repeat the same millisecond twice in a row.
        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static and independent of any instance; args is ignored.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingBanner(String[] args){
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args){
        System.out.println("Hello");
    }

    /**
     * A new object per call, so changing one returned Date never affects another.
     */
    Date currentDateStamp() {
        return new Date();
    }

    void waitShortLoop() {
        // Ten empty iterations, i from 0 to 9, with no effect on state.
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDateSnapshot() {
        return new Date();
    }

    void waitLongLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitMediumLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // The superclass call precedes the tracking call, so framework handling of the new intent
        // happens first.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateMoment() {
        return new Date();
    }

    Date currentDateInstant() {
        return new Date();
    }

    void waitTinyLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
