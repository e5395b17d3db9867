/*
 * An Activity that inflates a fixed layout in onCreate and, in onNewIntent, lets the framework
 * process a new intent before passing it to the analytics SDK's push helper. Its remaining methods
 * stand alone and share no fields: exception wrappers, clock comparisons, Hello printers, Date
 * factories and empty loops.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlainPageActivity extends Activity {

	/**
	 * Never completes normally; callers always receive a RuntimeException that wraps the checked
	 * Failed exception.
	 */
	void throwWrappedFirst() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedSecond() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Superclass setup must run first, as Android requires for onCreate overrides.
		super.onCreate(savedInstanceState);
		// Makes the inflated layout resource the activity's whole content view.
		setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_iirnay24);
	}

	/**
	 * Reads the clock up to three times; the first reading is kept, and the other two are compared
	 * with it one after another.
	 */
	void reportClockFirst() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockSecond() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, ignores args, and writes one line to standard output.
	 */
	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call creates a new Date for the current time.
	 */
	Date currentDateFirst() {
		return new Date();
	}

	Date currentDateSecond() {
		return new Date();
	}

	Date currentDateThird() {
		return new Date();
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		// Runs the framework's handling before tracking; the stored intent is left unchanged.
		super.onNewIntent(intent);
		// Forwards this activity and the new intent to the analytics SDK's push helper.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

	Date currentDateFourth() {
		return new Date();
	}

	void spinLoopFirst() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	/**
	 * Same empty ten-step loop as spinLoopFirst.
	 */
	void spinLoopSecond() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}
}
