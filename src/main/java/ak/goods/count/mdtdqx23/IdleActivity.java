/*
 * Represents one screen that loads a fixed layout at creation and forwards any new intent to the
 * Sensors Analytics push helper. Besides these lifecycle hooks it holds standalone methods: a
 * clock comparison printing one of three fixed lines, a method that always throws, four static
 * printers writing "Hello", two Date getters and five loops that count to ten with empty bodies.
 * With no fields, none of these calls affects another.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class IdleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate; running it first lets the base class set up the window
        // before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_hofhleb30);
    }

    void checkTimeDirection() {
        long previous = System.currentTimeMillis();
        // previous is compared with two further readings, one here and one in the else-if, so a
        // millisecond passing between them moves the result to the last branch.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        // Always throws the RuntimeException that wraps the checked Exception "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * args is unused; the method prints "Hello" whatever is passed.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // The loop only counts i from 0 to 9; with an empty body it has no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate() {
        // A new Date holding the time of the call is returned, so callers don't share instances.
        Date currentDate = new Date();
        return currentDate;
    }

    Date getNow() {
        Date currentDate = new Date();
        return currentDate;
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The base class handles the intent before PushAutoTrackHelper receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
