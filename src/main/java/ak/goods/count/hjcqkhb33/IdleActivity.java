/*
 * An Android activity that shows its layout in onCreate and forwards intents from onNewIntent to
 * PushAutoTrackHelper. It declares no fields. Its other instance methods print clock comparisons,
 * always throw, spin through empty loops, or return the current Date, and none of them depends on
 * lifecycle state.
 */
package ak.goods.count.hjcqkhb33;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class IdleActivity extends Activity {
    void checkClockDrift() {
        // Only the readings taken inside the tests are compared with start, and each else-if reads
        // the clock again. With start 500, a second read of 501 skips the first branch, and a
        // third read of 501 then selects the last branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void raiseWrappedFailure() {
        // Callers must be ready for a RuntimeException; the original checked Exception is kept as
        // its cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void checkClockStep() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This call must come first, because the framework checks that the override calls super
        // and fails with SuperNotCalledException if it does not.
        super.onCreate(savedInstanceState);
        // The layout resource is taken from the app's generated R class, so renaming or removing
        // that layout breaks compilation here.
        setContentView(R.layout.jk_ak_goods_count_hjcqkhb33_activity_uomyel11);
    }
    void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void raiseWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void spinTenTimes() {
        // The body is empty, so the method has no effect beyond running i from 0 to 10.
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * A new Date is allocated on every call, so two calls never return the same object.
     */
    Date currentDate() { return new Date(); }
    Date dateNow() { return new Date(); }
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The platform handling runs first, then the intent goes to the helper; getIntent() is not
        // changed.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
}
