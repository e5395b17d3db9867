/*
 * An Android activity that inflates one layout and passes each new intent to the analytics push
 * helper. The other methods hold no state. Six static greeting methods differ only in name and all
 * print the same text. The rest are Date factories, an empty loop, a clock-direction check and a
 * method that throws a wrapped exception.
 */
package ak.goods.count.filler2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SpareActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // super.onCreate runs before setContentView, as the framework requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_jxinpe4_activity_mpfone4);
    }

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello whatever the method name and whatever args holds. The other static greeting
     * methods in this class behave identically.
     */
    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date at the current time. No instance is cached or shared between calls.
     */
    Date getNowDate() {
        return new Date();
    }

    void runIdleLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    /**
     * Three clock reads feed two tests. With 900, 901 and 901, both tests fail, because the third
     * read is compared with startTime, not with the second read.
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

    Date getCurrentDate() {
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampDate() {
        return new Date();
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * j counts from 0 to 9, ten iterations, with an empty body.
     */
    void runBusyLoop() {
        for (int j = 0; j <= 9; j++) {
        }
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent){
        // The super call comes first so the platform's handling happens before the analytics
        // helper sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
