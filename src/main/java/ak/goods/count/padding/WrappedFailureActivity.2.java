/*
 * An Android activity that inflates a fixed layout and forwards later intents to the Sensors Data
 * push helper. Its other methods are unconnected and keep no state. One prints a clock comparison,
 * five always throw a RuntimeException wrapping a checked Exception, two static methods print
 * Hello, four return a new Date, and one runs an empty loop.
 */
package ak.goods.count.padding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class WrappedFailureActivity extends Activity {

    /**
     * Reads currentTimeMillis into start, then reads again for each test. If the second read
     * equals start, a third read is what the equality test sees, so a tick between them still
     * prints the forward message.
     */
    void checkClockPhase() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws every time: the Exception with message Failed is caught and wrapped, so callers
     * receive an unchecked RuntimeException whose cause is that Exception.
     */
    void throwWrappedNote() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }
    void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }
    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must be initialised first; without this call the framework throws.
        super.onCreate(savedInstanceState);
        // Inflates this layout resource as the activity's content.
        setContentView(R.layout.jk_ak_goods_count_ukpkmn13_activity_cqzacc2);
    }

    void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }
    void throwWrappedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    /**
     * Static, and args is never read, so null is fine; it writes Hello to standard output.
     */
    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns its own new Date for the current time, so no two calls share an instance.
     */
    Date nowRecorded() {
        return new Date();
    }
    Date nowCaptured() {
        return new Date();
    }
    Date nowQueued() {
        return new Date();
    }
    Date nowBuffered() {
        return new Date();
    }

    /**
     * Loops i from 0 to 9 with an empty body, ten passes in all, returning nothing.
     */
    void idleCountTwelve() {
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards this activity and the new intent to the Sensors Data push helper after super
        // has handled them.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
