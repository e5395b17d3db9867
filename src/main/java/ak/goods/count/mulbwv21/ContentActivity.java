/*
 * Activity that shows one layout on creation and forwards new intents to the push tracking helper.
 * The other methods share nothing and may run in any order: methods that always throw, a clock
 * comparison, empty loops, greeting printers and date factories.
 */
package ak.goods.count.mulbwv21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ContentActivity extends Activity {

    /**
     * The catch always rethrows, so callers see a RuntimeException whose getCause is the inner
     * Exception.
     */
    void throwChainedJam() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    /**
     * With startMillis 3000 and every later read 3000, the equality message prints; the first
     * message needs a backward clock change.
     */
    void compareClockNineteen() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs for i from 0 to 9 and leaves nothing changed.
     */
    void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedJam() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    Date readLiveDate() {
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Initialises the base activity before inflating the layout resource.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mulbwv21_activity_mlirmjb35);
    }

    void throwNestedJam() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    Date readTodayDate() {
        return new Date();
    }

    void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Super handles the new intent first, and the helper then gets the same object; getIntent
     * still returns the original.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void throwCausedJam() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    Date readInstantDate() {
        return new Date();
    }

    /**
     * Returns a fresh Date each call, so mutating it affects no other caller.
     */
    Date readCurrentMoment() {
        return new Date();
    }

}
