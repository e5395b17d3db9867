/*
 * An Android activity that inflates one layout in onCreate and forwards each new intent to the
 * Sensors Data push tracking helper. Its other methods are independent and hold no state: three
 * rethrow a wrapped exception, four print Hello, and the rest return a new Date or run empty
 * ten-step loops.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StillActivity extends Activity {

    /**
     * Since the throw is caught on the spot, callers always get a RuntimeException wrapping the
     * Exception with the message Failed.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView follows super.onCreate because Android requires the superclass call
        // first.
        setContentView(R.layout.jk_ak_goods_count_hsvocq16_activity_vcmhsl11);
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so every call prints exactly one Hello line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    void spinTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    /**
     * The Date returned is new on each call and reflects the time of that call.
     */
    Date currentDate() {
        return new Date();
    }

    void idleTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // Superclass handling comes first, and then this activity and the intent go to the push
        // tracking helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }

    Date todayDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    Date timestampNow() {
        return new Date();
    }
}
