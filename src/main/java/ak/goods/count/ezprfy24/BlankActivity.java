/*
 * Shows a fixed layout as an Android screen and passes any intent delivered to a running instance
 * on to the Sensors Analytics push tracking helper. The remaining members stand alone. They print
 * fixed text, compare clock readings, spin an empty loop, build a Date or throw a wrapped
 * exception. They share no fields with each other or with the lifecycle methods, so no call order
 * among them matters.
 */
package ak.goods.count.ezprfy24;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankActivity extends Activity {
  
  /**
   * The args array is never read, so any array, including null, prints the same line.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
    }

    void compareClockTicks() {
        long marker = System.currentTimeMillis();
        // Each condition takes a fresh clock reading, so the equality test uses a third reading.
        // With marker 1000, a first re-read of 1000 fails the less-than test. If the clock reads
        // 1001 by the second re-read, the forward message prints instead of the standstill one.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
            } 
        else if (System.currentTimeMillis() == marker) {
        System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Runs exactly ten passes with an empty body and produces no result or side effect.
     */
    void spinEmptyLoop() {
        for (int num = 0; num < 10; num++) {
        }
    }

    Date currentDate() { return new Date(); }

    /**
     * Always ends by throwing: the checked Exception with message Failed is wrapped in a
     * RuntimeException, so callers need no throws clause but can still reach the original through
     * getCause().
     */
    void raiseBreakdown() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        long originClick = System.currentTimeMillis();
        if (System.currentTimeMillis() < originClick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == originClick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() { 
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseMishap() { 
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    // Activity requires the superclass call first in onCreate, and the layout can only be set
    // after it.
    super.onCreate(savedInstanceState);

        setContentView(R.layout.jk_ak_goods_count_ezprfy24_activity_mrjqnbb27);

    }

    @SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the superclass handling, so the activity has processed the new intent before
        // the push helper receives it.
        PushAutoTrackHelper.onNewIntent( this, intent);
    }
}
