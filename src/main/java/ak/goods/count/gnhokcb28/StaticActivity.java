/*
 * Sets its layout during onCreate and forwards any intent delivered to the live instance to
 * PushAutoTrackHelper after Activity processes it. No fields are shared, and neither callback
 * calls the other methods. Those methods each do one self-contained thing: report a clock
 * comparison, throw a wrapped exception, print Hello, return the current Date, or run an empty
 * ten-pass loop.
 */
package ak.goods.count.gnhokcb28;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StaticActivity extends Activity {
  void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockMonotonic() {
    // Since currentTimeMillis is wall-clock time, an adjustment between reads can send control to
    // the first branch. Identical reads within one millisecond send it to the second.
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
    // super.onCreate must run first, or Activity reports SuperNotCalledException.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_voksiw22);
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

  void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingOne(String[] args) {
    System.out.println("Hello");
  }

  void spinIdle() {
    for (int i=0 ; i<10 ; i++) {
    }
  }

  Date getCurrentTime() {
    return new Date();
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
  @Override @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

  void waitBriefly() {
    // The loop makes ten empty passes and returns nothing.
    for (int i=0 ; i<10 ; i++) {
    }
  }

  void loopIdle() {
    for (int i=0 ; i<10 ; i++) {
    }
  }
}
