/*
 * Activity that applies its own layout in onCreate and passes each intent delivered to a running
 * instance, together with itself, to the Sensors Data push helper. There are no fields, so the
 * methods share no state. A throw method always raises a RuntimeException, two clock checks print
 * how repeated wall-clock reads compare, seven static printers each write Hello, a loop counts to
 * ten with no effect, and two date methods return the current time.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Tqmnej9Activity extends Activity {


    /**
     * Always ends by throwing a RuntimeException whose cause is the caught "Failed" exception.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * The first test uses a second clock read and the equality test a third. t1 = 10 with reads 10
     * and 10 prints "Time stood still!", and reads 10 then 11 print the forward message.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must be called, or Android throws when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_tqmnej9);
    }


    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints Hello and never reads s, so null or empty arrays behave the same.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }



    public static void printHowdy(String[] s) {
        System.out.println("Hello");
    }


    public static void printWelcome(String[] s) {
        System.out.println("Hello");
    }



    public static void printHi(String[] s) {
        System.out.println("Hello");
    }



    public static void printHey(String[] s) {
        System.out.println("Hello");
    }


    public static void printSalute(String[] s) {
        System.out.println("Hello");
    }



    public static void printNotice(String[] s) {
        System.out.println("Hello");
    }



    /**
     * Runs ten empty iterations and returns without changing anything.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Every call gives a new Date for the current moment.
     */
    Date currentDate() {
        return new Date();
    }
    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super, passing this activity and the new intent to the push helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    Date lastDate() {
        return new Date();
    }

}
