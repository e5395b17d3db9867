/*
 * Backs one screen: on creation it inflates a fixed layout, and when an already-running instance
 * gets a new intent it forwards that intent to the Sensors Analytics push helper. The other
 * methods run only when called and don't touch the activity: clock checks print one of three fixed
 * lines, failure methods always throw, date getters return the current time and loop methods count
 * to ten with empty bodies. No fields exist, so no state links any of these calls.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyActivity extends Activity {

    void raiseFailure() {
        // Throwing inside try and catching right away turns a checked exception into an unchecked
        // RuntimeException; the original is kept as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {
        long timestamp = System.currentTimeMillis();
        // Three separate clock reads are involved: this one, the one in the first test and the one
        // in the else-if, so the output reflects the timing of those last two reads.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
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

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must come first; setContentView then replaces the window content with the
        // given layout resource.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_dnvytib34);
    }

    void compareClockTicks() {
        long timestamp = System.currentTimeMillis();
        // With timestamp 2000, a first test read of 2000 skips "Time travelling", and a second
        // read of 2000 prints "Time stood still!", while 2001 prints the moving-forward line.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints "Hello" and ignores args, so a null or empty array behaves the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // The loop has no body, so the method ends after i reaches 10 with no visible effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate() {
        Date currentDate = new Date();
        return currentDate;
    }

    Date getNow() {
        // Returns a newly created Date for the current instant; callers may change it without
        // affecting later calls.
        Date currentDate = new Date();
        return currentDate;
    }

    Date getTimestamp() {
        Date currentDate = new Date();
        return currentDate;
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The super call runs before PushAutoTrackHelper so the base Activity handles the intent
        // first.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
