/*
 * Shows one layout on creation and hands each newly delivered intent to PushAutoTrackHelper after
 * the superclass has handled it. The other methods keep no state and call nothing else here. They
 * throw a wrapped exception, print Hello, return a new Date, or loop ten times with an empty body.
 */
package ak.goods.count.gnhokcb28;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class IdleActivity extends Activity {
  void rethrowFailure() {
    try {
      // The exception is caught in the same method and wrapped, so each call ends in a
      // RuntimeException carrying the message Failed as its cause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_wbevtx23);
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

  void spinIdle() {
    for (int i=0 ; i<10 ; i++) {
    }
  }

  Date getCurrentTime() {
    return new Date();
  }
  @Override @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Called after super.onNewIntent, so the platform handles the intent before the tracking
    // helper receives it.
    PushAutoTrackHelper.onNewIntent(this, intent);
  }

  void pauseBriefly() {
    for (int i=0 ; i<10 ; i++) {
    }
  }

  Date getSnapshotTime() {
    return new Date();
  }

  Date getNowTime() {
    return new Date();
  }

  void busyWait() {
    for (int i=0 ; i<10 ; i++) {
    }
  }

  void idleCycles() {
    for (int i=0 ; i<10 ; i++) {
    }
  }
}
