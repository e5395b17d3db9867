/*
 * Android activity that shows one layout on creation and passes each intent delivered to a running
 * instance to the Sensors Analytics push tracking helper. All other methods stand alone and keep
 * no state. The clock checks store a first millisecond reading and compare it against fresh reads,
 * printing one of three lines. The failure methods always throw a RuntimeException wrapping a new
 * "Failed" Exception, the date methods return a new Date, and the static printers write a
 * greeting.
 */
package ak.goods.count.syzkoh7;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Iexkco14Activity extends Activity {
    /**
     * clockCompare
     */
    void checkClockTrend(){
        // t1 is the reference reading, and each condition below takes its own newer reading.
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
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must be called first, or the framework throws when the activity launches.
        // The layout is set after that.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_syzkoh7_activity_iexkco14);
    }

    /**
     * clockCompare
     */
    void checkClockJitter(){
        long t1 = System.currentTimeMillis();
        // This comparison and the equality test each read the clock separately. With t1 = 300,
        // reads of 300 and then 300 print "Time stood still!". Reads of 300 and then 301 fall
        // through to the final message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * clockCompare
     */
    void checkClockPhase(){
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
    void rethrowUnchecked() {
        try {
            // The method cannot return normally, because this throw is always caught below and
            // turned into an unchecked exception.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * dateCurrent
     * @return Date
     */
    Date provideDate() {
        // A distinct Date object is returned on every call, so changing one does not affect
        // others.
        return new Date();
    }

    /**
     * checkedException
     */
    void throwRuntimeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * @param args String[]
     */
    public static void printSalute(String[] args){
        // The method is static, ignores its argument and prints a single line.
        System.out.println("Hello");
    }

    /**
     * checkedException
     */
    void throwNested() {
        try {
            // Wrapping lets the checked Exception leave a method that declares no throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * dateNow
     * @return Date
     */
    Date provideToday() {
        // The result reflects the system wall clock at the moment of the call.
        return new Date();
    }

    /**
     * checkedException
     */
    void wrapInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * @param args String[]
     */
    public static void printNotice(String[] args){
        System.out.println("Hello");
    }

    /**
     * @param intent Intent
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        // The base class handles the new intent first.
        super.onNewIntent(intent);
        // The same intent is then given, with this activity, to the analytics SDK's push helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * @param args String[]
     */
    public static void printHey(String[] args){
        System.out.println("Hello");
    }

    /**
     * clockCompare
     */
    void checkClockOffset(){
        long t1 = System.currentTimeMillis();
        // A reading below t1 is possible only if the wall clock was adjusted backwards in between.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
