/*
 * An Android screen that shows its own layout on creation. After the base class handles each newly
 * delivered Intent, the Intent goes on to the Sensors Analytics push helper. The other members are
 * independent utilities with no fields: "Hello" printers, five current-time Date getters, empty
 * loops, clock comparisons and a method that always throws.
 */
package ak.goods.count.mulbwv21;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Rigfmbb27Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set only after super.onCreate has initialised the Activity; the resource
        // name is specific to this class.
        setContentView(R.layout.jk_ak_goods_count_mulbwv21_activity_rigfmbb27);
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each getter makes a new Date on every call, so saved results do not change when later calls
     * are made.
     */
    Date nowDate() {
        return new Date();
    }
    Date currentTimestamp() {
        return new Date();
    }
    Date createdDate() {
        return new Date();
    }
    Date currentDate() {
        return new Date();
    }
    Date todayDate() {
        return new Date();
    }
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    void idleTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
    void checkClockDirection() {
        long start = System.currentTimeMillis();
        // If the system clock is set back between the two readings, say start 5000 and then 4990,
        // this branch prints the time-travel message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStillness() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original checked Exception is kept as the cause, so its "Failed" message and
            // stack trace stay available to whoever catches this.
            throw new RuntimeException(e);
        }
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The framework's own handling runs first, and only then is the Intent handed to the push
        // helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
