/*
 * Shows one fixed layout when the screen is created and passes each re-delivered intent to the
 * Sensors Data push tracking helper after the framework has handled it. The other methods share no
 * state and call nothing else here. Each one throws, prints, reads the clock or returns a new Date
 * on its own.
 */
package ak.goods.count.xiijyo14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankScreenActivity extends Activity {

    /**
     * Wrapping the checked Exception lets the method skip a throws clause. The RuntimeException
     * keeps the original as getCause() and takes its message from the cause's toString(),
     * "java.lang.Exception: Failed".
     */
    void raiseRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCheckedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch test reads the clock again, so the two tests compare then with two different
     * later readings. With then at 1000, a second read of 1000 fails the less-than test and a
     * third read of 1001 fails the equality test, so the forward message prints.
     */
    void checkTimeDirection() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMonotonic() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStable() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeForward() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires onCreate to call its super implementation; if it is skipped, the
        // framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.jk_ak_goods_count_xiijyo14_activity_csrcbj9);
}

    void raiseTestError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] whoList) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] introList) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        return new Date();
    }

    Date getSampleDate() {
        return new Date();
    }

    /**
     * Runs when an existing instance receives a new intent. The framework call goes first, then
     * the helper gets the same intent. getIntent() still returns the original intent, because
     * setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);}

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
