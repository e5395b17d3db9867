/*
 * Activity that sets one layout when created and passes each incoming new intent to the Sensors
 * Data push tracking helper. Its other methods do not touch the activity: some throw a wrapped
 * exception, some print a clock-comparison message from successive millisecond readings, and
 * others print "Hello", loop ten times doing nothing, or return new Date objects. None shares
 * state with another.
 */
package ak.goods.count.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class LayoutOnlyActivity extends Activity {

	void failAlways() {
		// Always throws: the checked Exception is caught and rethrown wrapped in a
		// RuntimeException, so the method needs no throws clause.
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockDirection() {
		// The baseline reading; the following tests each read the clock again, so the equality
		// case prints only if that later reading still matches, e.g. 2000 and 2000.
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs the base setup before the layout is attached, as the framework requires.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_avqefh7);
	}

	void checkClockOrder() {
		long startTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void countToTen() {
		// Ten empty iterations, i from 0 to 9, with nothing computed or kept.
		for(int i=0; i<10; i++) {
		}
	}

	void emptyLoop() {
		for(int i=0; i<10; i++) {
		}
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Hands the activity and the new intent to the helper after the base class has handled it.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

	Date currentDate() {
		// A new Date is made on each call, carrying the current time in milliseconds.
		return new Date();
	}

	Date now() {
		return new Date();
	}

	Date createDate() {
		return new Date();
	}

	void idleLoop() {
		for(int i=0; i<10; i++) {
		}
	}

	void spinLoop() {
		for(int i=0; i<10; i++) {
		}
	}
}
