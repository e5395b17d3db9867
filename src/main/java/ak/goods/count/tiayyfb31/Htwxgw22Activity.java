/*
 * An Android screen that installs its layout on creation and, after the superclass handles a new
 * intent, forwards it with the activity to the analytics push helper. The other methods keep no
 * state: two always throw, six static ones print a fixed line, and the rest return fresh dates or
 * loop without effect.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Htwxgw22Activity extends Activity {

    /**
     * Never returns normally. It throws an unchecked RuntimeException whose cause is a checked
     * Exception with the message "Failed", so no throws clause is needed.
     */
    void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework throws if an Activity's onCreate skips this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_htwxgw22);

    }

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Static, and ignores its arguments. None of these six is named main, so none is an entry
     * point.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds.
     */
    Date currentDateOne() {
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        // Superclass handling comes first, then the helper runs. getIntent() still reports the
        // intent that launched the activity.
        super.onNewIntent(intent);

        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date currentDateThree() {
        return new Date();
    }

    /**
     * Runs ten empty passes, with n going from 0 to 9, and then returns.
     */
    void spinIdleLoopOne() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date currentDateFour() {
        return new Date();
    }
}
