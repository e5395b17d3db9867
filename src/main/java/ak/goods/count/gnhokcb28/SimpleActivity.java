/*
 * Presents a single layout when created and, for each later intent sent to the running instance,
 * calls the superclass and then PushAutoTrackHelper with that intent. The other methods hold no
 * state and are not reached from either callback. Each works alone, comparing clock readings,
 * throwing a wrapped exception, printing Hello, returning a new Date or looping without a body.
 */
package ak.goods.count.gnhokcb28;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SimpleActivity extends Activity {
  void rethrowFailure() {
    try {
      // The catch turns the checked Exception into a RuntimeException, so callers never get a
      // normal return and need no throws clause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_vncyxg6);
  }

  void checkClockMonotonic() {
    // The clock is read again in each condition. If the second read equals firstTime but the third
    // has moved on, the else branch prints even though the first gap was zero.
    long firstTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < firstTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == firstTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrappedError() {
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

  Date getCurrentTime() {
    // A new Date captures the moment of the call.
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

  Date getSnapshotTime() {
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

  void busyWait() {
    // The loop counts to ten with an empty body and has no side effect.
    for (int i=0 ; i<10 ; i++) {
    }
  }

  Date getNowTime() {
    return new Date();
  }
}
