/*
 * An Activity that inflates one layout resource in onCreate and, in onNewIntent, passes the
 * delivered intent to PushAutoTrackHelper after Activity has handled it. The remaining methods
 * neither share fields nor call one another. Each does one fixed action: comparing clock reads,
 * throwing a wrapped exception, printing Hello, returning the current Date or looping ten times.
 */
package ak.goods.count.gnhokcb28;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BareActivity extends Activity {
  void checkClockMonotonic() {
    // Because each test reads the clock anew, reads of 2000 then 1999 take the first branch, 2000,
    // 2000, 2000 take the second, and 2000 then 2001 take the third.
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
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_vcbvvcb28);
  }

  void rethrowFailure() {
    try {
      // The method always throws; the try lets the checked Exception be wrapped in an unchecked
      // RuntimeException.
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

  void raiseWrappedError() {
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

  public static void printGreetingFour(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentTime() {
    return new Date();
  }

  void spinIdle() {
    // Runs i from 0 to 9 with nothing in the body.
    for (int i=0 ; i<10 ; i++) {
    }
  }
  @Override @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

  void busyWait() {
    for (int i=0 ; i<10 ; i++) {
    }
  }

  Date getSnapshotTime() {
    return new Date();
  }

  Date getNowTime() {
    return new Date();
  }
}
