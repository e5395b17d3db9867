/*
 * Activity that shows a single layout resource when created and reports each new intent to the
 * Sensors Data push tracking helper. Besides those two overrides it carries unrelated helpers:
 * clock checks that print one of three messages from repeated millisecond readings, static methods
 * printing "Hello", empty ten-step loops, and methods returning new Date objects. No method shares
 * state with another or depends on call order.
 */
package ak.goods.count.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ContentLayoutActivity extends Activity {

	void reportClockDirection() {
		// Baseline reading; the branches compare it with fresh readings, picking "Time travelling"
		// when one is lower, "Time stood still" when equal, and the forward message otherwise.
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
		// The base onCreate must run before the layout is set; skipping it makes the framework
		// fail the activity launch.
		super.onCreate(savedInstanceState);
		// Replaces the window content with the named layout resource.
		setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_copvum12);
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

	/**
	 * The array argument is unused; the method always prints the same greeting.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate() {
		// Returns a newly created Date set to the current moment.
		return new Date();
	}

	void countToTen() {
		// Runs ten iterations, i from 0 to 9, each doing nothing.
		for(int i=0; i<10; i++) {
		}
	}

	void emptyLoop() {
		for(int i=0; i<10; i++) {
		}
	}

	Date now() {
		return new Date();
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Called after the base class handles the intent, passing both the activity and that
		// intent to the tracking helper.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

	void idleLoop() {
		for(int i=0; i<10; i++) {
		}
	}

	Date createDate() {
		return new Date();
	}
}
