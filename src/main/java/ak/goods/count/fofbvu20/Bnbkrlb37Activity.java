/*
 * Defines an Android screen that shows one fixed layout when created and hands each new intent to
 * the push tracking helper. Its other methods touch no fields: clock methods compare fresh
 * currentTimeMillis readings and print, throw methods always end in a RuntimeException, and Date
 * methods build a new Date per call.
 */
package ak.goods.count.fofbvu20;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Bnbkrlb37Activity extends Activity {
    /**
     * The checked Exception is rethrown as the cause of a RuntimeException, so this method exits
     * only by throwing.
     */
    void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The base Activity setup must run first. If super.onCreate is skipped, the framework throws
    // after this method returns.
    super.onCreate(savedInstanceState);
    // Inflates this screen's layout resource. savedInstanceState, which is null on a first launch,
    // is only handed to the base class.
    setContentView(R.layout.jk_ak_goods_count_fofbvu20_activity_bnbkrlb37);
  }
  
  void throwWrappedError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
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
  
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  
  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }
  
  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * Each call returns a separate Date set to the moment of the call, so two results are never the
   * same object.
   */
  Date createCurrentDate() {
    return new Date();
  }
  
  void spinEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  void pauseEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  void idleEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  @Override
  @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    // This runs when an existing instance receives a new intent. getIntent() keeps returning the
    // launching intent, because setIntent is not called here.
    super.onNewIntent(intent);
    // Every intent delivered this way reaches the tracking helper together with this activity.
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
  
  Date createTimestampDate() {
    return new Date();
  }
}
