/*
 * Provides an Android screen whose only lifecycle work is inflating one layout and passing new
 * intents to the push tracking helper. The other methods are unconnected, and none reads or writes
 * a field. Several of them return a fresh Date for the current instant.
 */
package ak.goods.count.fofbvu20;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Cqlksib34Activity extends Activity {
    /**
     * The baseline and each comparison take separate currentTimeMillis readings. The equality test
     * can therefore fail even when the less-than test saw the same value.
     */
    void compareClockNow() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void throwWrappedIssue() {
    try {
      // Control always leaves through the catch block as a RuntimeException wrapping this
      // Exception.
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The base class must be initialised before the layout is set.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jk_ak_goods_count_fofbvu20_activity_cqlksib34);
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
  
  void testClockOrder() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  /**
   * Static, so it can be called without an instance. Any args value, including null, gives the
   * same output.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * Every Date method here builds a new object per call. Callers can change the result without
   * affecting later calls.
   */
  Date createStartDate() {
    return new Date();
  }
  
  void spinEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  Date createDateStamp() {
    return new Date();
  }
  
  Date createTimestampDate() {
    return new Date();
  }
  
  @Override
  @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    // getIntent() still reports the launching intent after this, because setIntent is never
    // called.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
  
  Date createNowDate() {
    return new Date();
  }
  
  void pauseEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
  
  /**
   * Two calls in the same millisecond give equal but distinct Date objects.
   */
  Date createClockDate() {
    return new Date();
  }
}
