/*
 * Displays one layout when created and, for an intent delivered to the live instance, lets
 * Activity process it before passing it to PushAutoTrackHelper. Nothing else in the class shares
 * state or is reached from those two callbacks. The rest are independent helpers: they print clock
 * comparisons, always throw a RuntimeException wrapping a checked one, print Hello, build a Date
 * or loop without a body.
 */
package ak.goods.count.gnhokcb28;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlainActivity extends Activity {
  void checkClockMonotonic() {
    long firstTime = System.currentTimeMillis();
    // The three-way test mixes readings: the < test compares a second read against firstTime, and
    // the == test uses a third. A run of 500, 500, 501 ms therefore prints neither of the first
    // two messages.
    if (System.currentTimeMillis() < firstTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == firstTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super is called before setContentView, and Activity throws SuperNotCalledException if a
    // subclass skips super.onCreate.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_tanlpfb31);
  }

  void abortWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void verifyClockOrder() {
    long firstTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < firstTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == firstTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void probeClockTick() {
    long firstTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < firstTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == firstTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The method is static and ignores args. It has the shape of main but not the name, so it is not
   * an entry point.
   */
  public static void printGreetingOne(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingTwo(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentTime() {
    return new Date();
  }

  void spinIdle() {
    for (int i=0 ; i<10 ; i++) {
    }
  }

  void pauseBriefly() {
    for (int i=0 ; i<10 ; i++) {
    }
  }
  @Override @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

  Date getSnapshotTime() {
    return new Date();
  }
}
