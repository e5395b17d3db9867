/*
 * Holds one screen that shows a fixed layout on creation and passes each new launch intent to the
 * Sensors Analytics push helper. The other members stand alone: some print fixed console text,
 * some always throw, some return the current time as a Date, and some run counting loops with
 * empty bodies. No fields are shared, so these methods can be called in any order.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_clziwk10);

    }

    /**
     * The checked Exception is caught at once and rethrown wrapped, so every call ends in an
     * unchecked RuntimeException whose cause carries the message "Failed".
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {
        long startTime = System.currentTimeMillis();
        // Each test reads the clock again: with startTime 1000, a read of 1000 fails this test,
        // and the else-if read may already give 1001, so the else branch prints.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read; every call prints "Hello".
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // The body is empty, so i only counts from 0 to 9 and nothing else changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date getCurrentDate() {
        // A fresh Date is built on each call and holds the moment of the call, so no two callers
        // share an instance.
        Date currentDate = new Date();
        return currentDate;
    }

    Date getNow() {
        Date now = new Date();
        return now;
    }

    void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp() {
        Date timestamp = new Date();
        return timestamp;
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
