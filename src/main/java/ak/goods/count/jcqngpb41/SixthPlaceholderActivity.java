/*
 * Activity that inflates one layout when created and hands intents delivered to an existing
 * instance to the Sensors Data push tracking helper. Nothing else in the class affects those
 * callbacks. Its helpers hold no state and include five clock comparisons, three static greeting
 * printers, three empty loops, one Date factory and one method that always throws.
 */
package ak.goods.count.jcqngpb41;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SixthPlaceholderActivity extends Activity {

	void checkClockDirectionFirst() {
		final long then = System.currentTimeMillis();
		// This first branch prints only if the system clock is adjusted backward between the two
		// reads; it depends on wall time, not elapsed time.
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirectionSecond() {
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoopFirst() {
		for (int i = 0; i < 10; i++) {
			// Do nothing
		}
	}

	/**
	 * Prints one line to standard output per call regardless of args, which may be null.
	 */
	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs once per Activity instance; a configuration change that recreates the Activity
		// inflates the layout again from scratch.
		setContentView(R.layout.jk_ak_goods_count_jcqngpb41_activity_capgki8);
	}

	Date createDateFirst() {
		return new Date();
	}

	void failWrappedFirst() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopSecond() {
		for (int i = 0; i < 10; i++) {
			// Do nothing
		}
	}

	void spinLoopThird() {
		for (int i = 0; i < 10; i++) {
			// Do nothing
		}
	}

	void checkClockDirectionThird() {
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDirectionFourth() {
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without this call, intents that reach the Activity while it is already running would
		// bypass the push tracking helper.
		PushAutoTrackHelper.onNewIntent(this, intent);

	}

	void checkClockDirectionFifth() {
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
}
