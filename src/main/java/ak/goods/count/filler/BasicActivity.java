/*
 * Activity that inflates a fixed layout in onCreate and forwards new intents to the analytics
 * SDK's push tracking. The rest are stateless helpers that always throw, print a greeting, run an
 * empty ten-step loop or return a fresh Date.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BasicActivity extends Activity {
    void throwFailure() {
        // The checked Exception cannot escape as it is, so it is rethrown inside a
        // RuntimeException and the method never returns.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework throws if an onCreate override does not call the base method.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_oxdfxu20);
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    Date currentDate() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after base handling and leaves getIntent() unchanged.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createTimestamp() {
        return new Date();
    }

    void countLoop() {
        // The loop body is empty, so the ten iterations leave no trace.
        for (int i = 0; i < 10; i++) {}
    }
}
