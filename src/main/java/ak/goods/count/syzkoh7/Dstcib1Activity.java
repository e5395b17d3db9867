/*
 * Android activity that inflates its own layout on creation and hands intents delivered to an
 * existing instance to the Sensors Analytics push tracking helper. Its remaining methods keep no
 * state and are independent of each other. Several compare two clock readings and print a message,
 * several wrap a freshly thrown checked exception in a RuntimeException, one spins ten empty
 * iterations, and the date methods each return a new Date for the moment of the call.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Dstcib1Activity extends Activity {
    /**
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling super first is required, and setContentView then replaces the window content
        // with this screen's layout resource.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_dstcib1);
    }

    /**
     * busyWait
     */
    void pauseReport() {
        // The counter goes from 0 to 9 and the body is empty, so the call has no observable
        // result.
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * @param args String[]
     */
    public static void printGreetingReport(String[] args){
        // The method is static, so it needs no activity instance. It prints "Hello" whatever args
        // holds.
        System.out.println("Hello");
    }

    /**
     * @param intent Intent
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // @SensorsDataInstrumented marks this method for the analytics SDK. The helper receives
        // both the activity and the same intent the framework just handled.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * clockCompare
     */
    void compareClockSpeed(){
        long t1 = System.currentTimeMillis();
        // Each condition reads the clock again rather than reusing a single second reading. For
        // example, if t1 is 500, this check reads 500 and fails, and the next check may read 501
        // and fail too. The third message then prints even though the clock had not moved at the
        // first re-read.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkedException
     */
    void rethrowFailure() {
        try {
            // The Exception is thrown and caught within the same method. Callers therefore see
            // only the unchecked wrapper and need no throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * idleLoop
     */
    void idleReportLoop() {
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date currentReportDate() {
        // A new Date is returned on every call, so callers may change it without affecting later
        // results.
        return new Date();
    }

    /**
     * busyWait
     */
    void spinWaitReport() {
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }

    /**
     * checkedException
     */
    void throwAsRuntime() {
        // The throw here is unconditional, so any code placed after this try block would be
        // unreachable.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * clockCompare
     */
    void compareClockAgain(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkedException
     */
    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * clockCompare
     */
    void checkClockFlow(){
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date createReportDate() {
        // The value is the time when this line runs, with millisecond precision.
        return new Date();
    }

    /**
     * checkedException
     */
    void rethrowWrapped() {
        // getCause on the thrown RuntimeException returns the original Exception with the message
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
