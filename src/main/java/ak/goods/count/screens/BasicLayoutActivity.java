/*
 * Activity that displays a fixed layout when created and forwards every new intent to the Sensors
 * Data push tracking helper. Most of its methods are identical clock checks: each takes a
 * millisecond baseline, reads the clock again and prints whether time appeared to go backwards,
 * stay put or advance. Further helpers run empty ten-step loops or return new Date objects stamped
 * with the call time. No fields are shared, so these methods can be called in any order.
 */
package ak.goods.count.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BasicLayoutActivity extends Activity {

	void reportClockDirection() {
		// The branches read the clock afresh rather than storing a second value, so the "less
		// than" and "equal" tests may see different readings; with a baseline of 500 and later
		// readings of 501, the last branch runs.
		long startTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void printTimeFlow() {
		long startTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder() {
		// Prints "Time travelling" only when a later reading is below the baseline, as can happen
		// when the wall clock is adjusted backwards between reads.
		long startTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockReadings() {
		long startTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void describeClockMovement() {
		long startTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void logTimeProgress() {
		long startTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must come first so the activity is initialised before its content
		// view is set.
		super.onCreate(savedInstanceState);
		// Inflates the named layout resource and makes it the whole content of the activity
		// window.
		setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_anhhfs18);
	}

	void printClockTrend() {
		long startTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void countToTen() {
		// Ten passes, i from 0 up to 9, each doing nothing; no field or return value is touched.
		for(int i=0; i<10; i++) {
		}
	}

	void emptyLoop() {
		for(int i=0; i<10; i++) {
		}
	}

	Date currentDate() {
		// Produces a new Date set to the current time on every call, so no instance is shared
		// between callers.
		return new Date();
	}

	Date now() {
		return new Date();
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The helper receives both the activity and the incoming intent, after the base class has
		// handled that intent.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

	Date createDate() {
		return new Date();
	}

	void idleLoop() {
		for(int i=0; i<10; i++) {
		}
	}
}
