/*
 * Supports an Android screen that inflates its layout on creation and hands each new intent to the
 * push tracking helper. The other methods stand alone and none touches a field. Clock checks print
 * one of three messages, throw methods never return, and the Date method returns the current time.
 */
package ak.goods.count.fofbvu20;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Dvualw22Activity extends Activity {
    void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * The checked Exception is wrapped so it can leave a method without a throws clause.
   */
  void throwWrappedError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Example: baseline 700, second read 700 passes to the equality test. A third read still at 700
   * prints the "stood still" message.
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super.onCreate must run before anything else here, or the framework raises an error after
    // this method.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jk_ak_goods_count_fofbvu20_activity_dvualw22);
  }
  
  /**
   * The equality test takes a third clock reading, not the value used in the less-than test.
   */
  void logClockDrift() {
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
   * Ignores args and prints one line.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  
  void spinEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  void pauseEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  /**
   * Returns a new Date for the moment of the call, never a shared instance.
   */
  Date createCurrentDate() {
    return new Date();
  }
  
  @Override
  @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    // Called on a running instance. The intent is not stored with setIntent, so getIntent() still
    // returns the first one.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
  
  void idleEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  void waitEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  /**
   * The loop body is empty, so nothing beyond the counter changes.
   */
  void skipEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
}
