/*
 * An Android activity that inflates a layout in onCreate and forwards new intents to the Sensors
 * Analytics push helper. Its remaining methods are independent: four compare a stored clock
 * reading with fresh reads, two always throw a wrapped exception, four static methods print a
 * fixed line, and three return newly built Date objects. The class has no fields, so no call
 * changes what another sees.
 */
package ak.goods.count.mdtdqx23;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EighthSampleActivity extends Activity {

    /**
     * The branch depends on two extra clock reads, not on the stored one alone. With frame at
     * 3000, a next read of 2999 prints the first line, and a third read of 3000 prints the second.
     */
    void compareClockWithFrame() {
        long frame = System.currentTimeMillis();
        if(System.currentTimeMillis() < frame) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == frame) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws every time: a checked Exception with the message "Failed" is wrapped in a
     * RuntimeException, which callers need not declare.
     */
    void throwWrappedMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockWithSlot() {
        long frame5 = System.currentTimeMillis();
        if(System.currentTimeMillis() < frame5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == frame5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, because Android requires that call before the activity can
        // set its content.
        setContentView(R.layout.jk_ak_goods_count_mdtdqx23_activity_sdmikz25);
    }

    void compareClockWithWindow() {
        long window = System.currentTimeMillis();
        if(System.currentTimeMillis() < window) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == window) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockWithBucket() {
        long ticks = System.currentTimeMillis();
        if(System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, needs no activity, and never reads args.
     */
    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTheta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingIota(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current time on each call, so results are never shared.
     */
    Date createDateMarker() {
        Date dateMarker = new Date();
        return dateMarker;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after the superclass handles the intent, so the push helper sees it second.
        // getIntent() is left pointing at the launch intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    Date createDateSeal() {
        Date dateSeal = new Date();
        return dateSeal;
    }

    Date createDateBadge() {
        Date dateBadge = new Date();
        return dateBadge;
    }
}
