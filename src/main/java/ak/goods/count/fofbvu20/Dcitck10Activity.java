/*
 * Drives an Android screen that inflates one layout on creation and forwards new intents to the
 * push tracking helper. The rest are standalone methods with no shared state, covering clock
 * comparison, wrapped throws, greetings, empty loops and a Date factory.
 */
package ak.goods.count.fofbvu20;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Dcitck10Activity extends Activity {
    /**
     * Always throws a RuntimeException whose cause is the checked Exception created just above.
     */
    void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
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
   * Up to three clock reads decide the message. The less-than branch is reached only if system
   * time is set back between reads.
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
  
  void verifyClockDrift() {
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
    // The superclass must initialise the activity before the content view is set.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jk_ak_goods_count_fofbvu20_activity_dcitck10);
  }
  
  /**
   * Static and free of instance state. Output is the same for null or empty args.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  
  public static void showHello(String[] args) {
    System.out.println("Hello");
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
  
  /**
   * Each call returns a new Date set to the current instant.
   */
  Date createDefaultDate() {
    return new Date();
  }
  
  void waitEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  /**
   * Counts i from 0 to 9 with an empty body.
   */
  void skipEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  @Override
  @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    // The base handler runs first, then the tracking helper receives this activity and the intent.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
