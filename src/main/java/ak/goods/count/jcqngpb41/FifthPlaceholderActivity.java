/*
 * Activity that displays one layout and passes newly delivered intents to the Sensors Data push
 * auto-track helper. The framework calls onCreate once per instance before any onNewIntent, which
 * arrives only when the existing Activity is reused for a new intent. Its remaining methods are
 * independent and keep no state: four clock comparisons, four Date factories, two static printers,
 * two empty loops and one method that always throws.
 */
package ak.goods.count.jcqngpb41;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class FifthPlaceholderActivity extends Activity {

	void failWrappedFirst() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateFirst() {
		return new Date();
	}

	void spinLoopFirst() {
		for (int i = 0; i < 10; i++) {
			// Do nothing
		}
	}

	void checkClockDirectionFirst() {
		// then holds the first reading fixed so that the later reads below can be measured against
		// it.
		final long then = System.currentTimeMillis();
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

	Date createDateSecond() {
		return new Date();
	}

	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout constant comes from the generated R class, so renaming or deleting that
		// layout file breaks compilation here.
		setContentView(R.layout.jk_ak_goods_count_jcqngpb41_activity_axmrog6);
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

	Date createDateThird() {
		return new Date();
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		// Calling the superclass first keeps the framework's own handling ahead of the tracking
		// call. The helper receives this Activity and the new intent, not the one from
		// getIntent().
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);

	}

	Date createDateFourth() {
		return new Date();
	}

	void spinLoopSecond() {
		for (int i = 0; i < 10; i++) {
			// Do nothing
		}
	}
}
