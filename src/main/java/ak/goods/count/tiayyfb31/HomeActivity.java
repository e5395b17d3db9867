/*
 * Loads its layout in onCreate and reports each new intent to the analytics SDK's push tracking.
 * Two methods always throw a wrapped failure. The rest print "Hello", spin short empty loops or
 * return a new Date, and none of them touch shared state.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class HomeActivity extends Activity {
    void throwHomeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method cannot complete normally; the checked "Failed" exception reaches callers
            // only as the cause of this RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void raiseHomeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_tbsizeb30);
    }
    public static void printStart(String[] args) {
        // Prints the same line for any args, including null.
        System.out.println("Hello");
    }
    public static void printLaunch(String[] args) {
        System.out.println("Hello");
    }
    public static void printOpen(String[] args) {
        System.out.println("Hello");
    }
    public static void printRun(String[] args) {
        System.out.println("Hello");
    }
    public static void printBoot(String[] args) {
        System.out.println("Hello");
    }
    void spinHome() {
        // Ten iterations with an empty body, so nothing outside the loop changes.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwarded after super; getIntent is left pointing at the launching intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    void spinBlock() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date getHomeDate() {
        // Builds a new object on every call.
        return new Date();
    }
    void spinTurn() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinRepeat() {
        for (int i = 0; i < 10; i++) {
        }
    }




}
