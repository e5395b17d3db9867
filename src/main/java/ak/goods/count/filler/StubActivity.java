/*
 * Inflates a fixed layout on creation and forwards new intents to the analytics push helper. Its
 * other methods share no state: two always throw, four print Hello, three return the current time
 * as a new Date, and four count a local to ten.
 */
package ak.goods.count.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StubActivity extends Activity {
    /**
     * The catch block rethrows immediately, so every call ends in a RuntimeException whose cause
     * is the Exception with message Failed.
     */
    void panicOnError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_fiqcki8_activity_ttiizjb35);
    }
    void bailOutError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Ignores its argument. Even null prints Hello, since the array is never dereferenced.
     */
    public static void printWelcome(String[] names) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] names) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] names) {
        System.out.println("Hello");
    }
    public static void logHello(String[] names) {
        System.out.println("Hello");
    }
    Date snapshotDate() {
        Date date = new Date();
        return date;
    }
    Date timestampNow() {
        Date date = new Date();
        return date;
    }
    void spinCounter() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void pumpTicks() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void idleLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    Date dateNow() {
        Date date = new Date();
        return date;
    }
    void tickTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // Runs after the superclass handles the intent, so the helper sees this Activity with the
        // intent just delivered.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
