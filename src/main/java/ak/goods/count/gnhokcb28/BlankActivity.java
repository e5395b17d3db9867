/*
 * Shows one layout when the screen is created and, when a running instance receives a new intent,
 * passes that intent to PushAutoTrackHelper after the platform has handled it. No fields are kept,
 * and onCreate and onNewIntent call none of the other methods. Each of those stands alone: it
 * prints a clock comparison, throws a wrapped exception, returns a new Date or runs an empty loop.
 */
package ak.goods.count.gnhokcb28;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BlankActivity extends Activity {
  void checkClockMonotonic() {
    // Only this first reading is kept, and each later test takes a new one. With firstTime 1000, a
    // second read of 1000 fails the < test, a third read of 1001 fails the == test, and the
    // forward message prints.
    long firstTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < firstTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == firstTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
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

  void throwWrappedFailure() {
    try {
      // The exception is caught at once and rethrown wrapped, so the method never returns
      // normally. The caller gets a RuntimeException whose cause holds the message Failed.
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The superclass call comes first, as Activity requires, before the layout becomes the content
    // view.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_rtdcnz25);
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

  void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentTime() {
    return new Date();
  }

  void spinIdle() {
    // The loop makes ten passes with an empty body, so nothing is computed or kept.
    for (int i=0 ; i<10 ; i++) {
    }
  }
  @Override @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

  void pauseBriefly() {
    for (int i=0 ; i<10 ; i++) {
    }
  }

  void busyWait() {
    for (int i=0 ; i<10 ; i++) {
    }
  }

  void idleCycles() {
    for (int i=0 ; i<10 ; i++) {
    }
  }

  Date getSnapshotTime() {
    return new Date();
  }
}
