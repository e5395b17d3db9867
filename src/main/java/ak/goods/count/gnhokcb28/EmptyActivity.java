/*
 * An Android screen that sets one layout on creation and hands any newly delivered intent to
 * PushAutoTrackHelper once the superclass has processed it. The other methods touch no shared
 * state and do not depend on one another. They print timing outcomes, wrap and throw a failure,
 * print Hello, or return a Date for the moment they are called.
 */
package ak.goods.count.gnhokcb28;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class EmptyActivity extends Activity {
  void rethrowFailure() {
    try {
      // The exception is thrown and caught inside the same try, then wrapped, so every call ends
      // in a RuntimeException. Because the checked type is wrapped, it need not appear in the
      // method signature.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockMonotonic() {
    long firstTime = System.currentTimeMillis();
    // If the wall clock is set back between the two reads, this branch runs, because
    // currentTimeMillis follows the system clock rather than a monotonic source.
    if (System.currentTimeMillis() < firstTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == firstTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_svsztkb36);
  }

  void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void logClockState() {
    long firstTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < firstTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == firstTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreetingOne(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingTwo(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingThree(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentTime() {
    // Each call builds a new Date fixed at the current millisecond.
    return new Date();
  }

  Date getStartTime() {
    return new Date();
  }
  @Override @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

  Date getNowTime() {
    return new Date();
  }

  void spinIdle() {
    for (int i=0 ; i<10 ; i++) {
    }
  }

  Date getSnapshotTime() {
    return new Date();
  }

  void busyWait() {
    for (int i=0 ; i<10 ; i++) {
    }
  }
}
