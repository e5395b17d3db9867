/*
 * An Android activity that sets its content to one layout and forwards each new intent to the
 * analytics push helper. It has no fields. Its helper methods cover clock comparisons printed to
 * standard output, exception wrapping that always throws, fresh Date objects, static Hello
 * printers and ten-step empty loops.
 */
package ak.goods.count.filler2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class DummyActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // The required super.onCreate call precedes setContentView. Reversing or dropping it
        // breaks activity setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jxinpe4_activity_pdjqnt19);
    }

    /**
     * Every test takes its own currentTimeMillis reading. Reads of 40, 41 and 42 satisfy neither
     * test, so the forward message prints.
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
     * Wraps a checked Exception in a RuntimeException. Because the throw inside try always runs,
     * the method never returns.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    void throwChainedFailure() {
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
     * Static and stateless. args can be anything, including null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations over i from 0 to 9.
     */
    void runEmptyLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    Date getTimestampDate() {
        return new Date();
    }

    Date getSystemDate() {
        return new Date();
    }

    void runIdleLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    Date getClockDate() {
        return new Date();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        // Super first, then the analytics helper. setIntent is not called, so getIntent() keeps
        // the original launch intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
