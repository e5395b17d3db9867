/*
 * Android Activity whose lifecycle work is limited to two callbacks: onCreate inflates one layout,
 * and onNewIntent passes any intent delivered to an existing instance to the Sensors Data push
 * auto-track helper. The class declares no fields, so its other package-private methods keep no
 * state between calls and can run in any order. Each of them either throws, prints the result of a
 * clock comparison, loops without effect, or returns a new Date.
 */
package ak.goods.count.jcqngpb41;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class FirstPlaceholderActivity extends Activity {

	/**
	 * Every call ends by throwing a RuntimeException whose cause is a checked Exception with
	 * message "Failed"; no path returns normally.
	 */
	void failWrappedFirst() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrappedSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrappedThird() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrappedFourth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirectionFirst() {
		final long then = System.currentTimeMillis();
		// Each branch reads the clock again, so the equality test compares then with a third
		// reading, not the one used in this first test.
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

	void failWrappedFifth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoopFirst() {
		for (int i = 0; i < 10; i++) {
			// Do nothing
		}
	}

	Date createDateFirst() {
		return new Date();
	}

	Date createDateSecond() {
		return new Date();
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

	void spinLoopFourth() {
		for (int i = 0; i < 10; i++) {
			// Do nothing
		}
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// This runs after super.onNewIntent, and the helper receives the new intent passed in
		// rather than the one getIntent() returns.
		PushAutoTrackHelper.onNewIntent(this, intent);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jk_ak_goods_count_jcqngpb41_activity_afgbth7);
	}
}
