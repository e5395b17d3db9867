/*
 * Implements an Android screen that shows one layout on creation and reports each newly delivered
 * intent to the push tracking helper. The other members are independent and share no fields. They
 * check clock readings, throw wrapped exceptions, print greetings, return the current Date or run
 * empty loops.
 */
package ak.goods.count.fofbvu20;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Cstdii8Activity extends Activity {
    /**
     * Example: baseline 2000, second read 1999 means the clock moved back, so the first message
     * prints and no third read happens.
     */
    void checkClockState() {
    long baseline = System.currentTimeMillis();
    
    // Each branch condition calls currentTimeMillis anew instead of keeping one second reading.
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
      throw new RuntimeException(e);
    }
  }
  
  /**
   * The original "Failed" Exception survives as getCause() of the RuntimeException that always
   * escapes.
   */
  void throwWrappedProblem() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Required first: the Activity base class checks that onCreate reached it.
    super.onCreate(savedInstanceState);
    // Sets this activity's view tree from its layout resource.
    setContentView(R.layout.jk_ak_goods_count_fofbvu20_activity_cstdii8);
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
  
  void checkClockDrift() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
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
  
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * Prints "Hello" once, whatever args holds.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  
  Date createCurrentDate() {
    return new Date();
  }
  
  /**
   * The Date is taken at call time, not when the activity was created.
   */
  Date createTimestampDate() {
    return new Date();
  }
  
  @Override
  @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    // The base call runs first. The activity's stored intent is left unchanged because setIntent
    // is not called.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
  
  void spinEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  void pauseEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  /**
   * Ten empty iterations that leave no state behind.
   */
  void idleEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
}
