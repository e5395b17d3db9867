/*
 * An Activity that inflates a fixed layout when created and reports each new intent to the
 * analytics SDK's push helper once the framework has handled it. The other methods are independent
 * of the lifecycle and of each other. They compare clock readings, wrap a checked exception, print
 * Hello, run empty loops and return a new Date, and no field is shared among them.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SimpleLayoutActivity extends Activity {

	/**
	 * Exactly one of three lines prints per call, chosen by comparing the baseline with two later
	 * readings taken separately.
	 */
	void reportClockFirst() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// Printed when the second reading matches the baseline; for example, with baseline
			// 2000, a second read of 2001 skips this and prints the last line.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws an unchecked RuntimeException that carries the checked Failed exception as its
	 * cause.
	 */
	void throwWrappedFirst() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	void throwWrappedSecond() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass must run before content is set, as Android requires.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource as the activity's content; no views are looked up
		// afterwards.
		setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_jxvhcab26);
	}

	void throwWrappedThird() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportClockThird() {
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
	 * Same comparison logic as reportClockFirst.
	 */
	void reportClockFourth() {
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
	 * Static helper that ignores args and prints one line.
	 */
	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	void spinLoopFirst() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	/**
	 * Empty ten-step loop, the same as spinLoopFirst.
	 */
	void spinLoopSecond() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	/**
	 * Returns a new Date each call.
	 */
	Date currentDateFirst() {
		return new Date();
	}

	void spinLoopThird() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		// The framework processes the new intent first, and setIntent is not called, so
		// getIntent() keeps returning the original intent.
		super.onNewIntent(intent);
		// Passes this activity and the delivered intent to the analytics SDK's push auto-track
		// helper.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
