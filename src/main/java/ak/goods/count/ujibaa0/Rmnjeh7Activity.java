/*
 * Activity that sets its layout in onCreate and forwards new intents to the Sensors Data push
 * helper in onNewIntent. It keeps no state. The other methods are standalone: two always throw a
 * RuntimeException, three print Hello, three loops count to ten with empty bodies, and five date
 * methods each return the current time.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Rmnjeh7Activity extends Activity {


    /**
     * Always throws. The checked Exception is rethrown as an unchecked RuntimeException carrying
     * it as its cause.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Skipping the superclass onCreate makes Android throw, so this call must stay first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_rmnjeh7);
    }


    /**
     * Prints Hello. The s array is not read, so null is fine.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }


    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }


    public static void printWelcome(String[] s) {
        System.out.println("Hello");
    }

    /**
     * Loops i over 0 to 9 with an empty body and has no effect.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Every call returns a distinct new Date set to the time of the call.
     */
    Date currentDate() {
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    Date newDate() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper is given this activity and the delivered intent after the superclass has run.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date lastDate() {
        return new Date();
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }

    void waitTicks() {
        for (int i = 0; i < 10; i++) { }
    }

    Date startDate() {
        return new Date();
    }

}
