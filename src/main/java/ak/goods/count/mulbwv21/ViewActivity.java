/*
 * Activity that inflates one layout on creation and passes new intents to the push tracking
 * helper. Its other methods keep no state: date factories, methods that always throw a wrapped
 * exception, a clock comparison and greeting printers.
 */
package ak.goods.count.mulbwv21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ViewActivity extends Activity {

    /**
     * Cannot return normally; the RuntimeException carries the checked Exception as its cause.
     */
    void throwChainedSnag() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mulbwv21_activity_lmujuj9);
    }

    /**
     * Returns a new Date on every call; the object holds no time zone, only milliseconds since the
     * epoch.
     */
    Date readLocalDate() {
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date readUtcDate() {
        return new Date();
    }

    void throwCausedSnag() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    void throwNestedSnag() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    /**
     * With startMillis 1000 and a later read of 1002, both tests fail and the forward message
     * prints.
     */
    void compareClockThirteen() {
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
     * Super runs before the helper call; the activity keeps its original intent because setIntent
     * is not invoked.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date readElapsedDate() {
        return new Date();
    }

    Date readTimeStamp() {
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSnag() {


        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    /**
     * Static, ignores args, and writes one line to standard output.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date readRecordDate() {
        return new Date();
    }

}
