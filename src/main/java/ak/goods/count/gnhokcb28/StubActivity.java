/*
 * Sets one layout on creation and, on a new intent, lets the superclass handle it before
 * forwarding it to PushAutoTrackHelper. The other methods keep no state and neither callback calls
 * them. They print, throw a wrapped exception, return a Date or loop with no body.
 */
package ak.goods.count.gnhokcb28;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StubActivity extends Activity {
  void checkClockMonotonic() {
    long firstTime = System.currentTimeMillis();
    // firstTime is held while the clock is read again for each branch. A backward step of the wall
    // clock between reads therefore selects the first message.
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_ucxgqd3);
  }

  void raiseWrappedError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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
    // Returns a new Date on each call, so two calls give separate objects even within one
    // millisecond.
    return new Date();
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

  Date getNowTime() {
    return new Date();
  }

  void busyWait() {
    for (int i=0 ; i<10 ; i++) {
    }
  }
  @Override @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    // super comes first so that Activity's own handling runs before the tracking helper sees the
    // intent.
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
