/*
 * Backs an Android screen that inflates a single layout on creation and forwards each newly
 * delivered intent to the push tracking helper. The remaining methods are self-contained and share
 * no state. They compare wall-clock readings and print a verdict, always throw a wrapped
 * exception, print "Hello", spin a ten-step empty loop or return the current Date.
 */
package ak.goods.count.fofbvu20;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Bsnegm12Activity extends Activity {
    /**
     * Example: baseline 500 and a second read of 501 fail the less-than test. A third read of 502
     * fails the equality test, so the forward message prints.
     */
    void checkClockState() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void compareClockWithStart() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void logClockProgress() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      // The new RuntimeException keeps the "Failed" Exception as its cause, so a stack trace shows
      // both.
      throw new RuntimeException(e);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The superclass call must come before any other setup, or the framework raises an error once
    // onCreate ends.
    super.onCreate(savedInstanceState);
    // Replaces the window content with this screen's layout resource.
    setContentView(R.layout.jk_ak_goods_count_fofbvu20_activity_bsnegm12);
  }
  
  void verifyClockMonotonic() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void throwWrappedError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * A static method, so it needs no activity instance. The args array is ignored.
   */
  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  
  public static void showHello(String[] args) {
    System.out.println("Hello");
  }
  
  public static void displayGreeting(String[] args) {
    System.out.println("Hello");
  }
  
  void spinEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  @Override
  @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    // This is called for an already running instance. The activity's stored intent stays the
    // original one, since setIntent is not called.
    super.onNewIntent(intent);
    // The tracking helper receives this activity and the incoming intent after the base handling.
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
  
  /**
   * Returns a new Date holding the time of the call.
   */
  Date createCurrentDate() {
    return new Date();
  }
  
  /**
   * Counts i from 0 to 9 and does nothing in the body.
   */
  void pauseEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
}
