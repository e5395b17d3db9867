/*
 * Android Activity that inflates its own layout in onCreate and reports intents delivered to an
 * already running instance through the Sensors Data push auto-track helper. Its other methods
 * touch no fields. Five static methods print a greeting and ignore their argument array, and the
 * instance methods throw, compare clock readings, loop, or return the current time as a Date.
 */
package ak.goods.count.jcqngpb41;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SecondPlaceholderActivity extends Activity {

	void checkClockDirectionFirst() {
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Calling super first is required, because the framework throws SuperNotCalledException if
		// an override of onCreate omits it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jk_ak_goods_count_jcqngpb41_activity_almysb1);
	}

	void failWrappedFirst() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The args array is never read, so null or empty input still prints exactly one line.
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

	public static void printHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	Date createDateFirst() {
		return new Date();
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);

	}

	void spinLoopFirst() {
		for (int i = 0; i < 10; i++) {
			// Do nothing
		}
	}

	Date createDateSecond() {
		return new Date();
	}

	void spinLoopSecond() {
		for (int i = 0; i < 10; i++) {
			// Do nothing
		}
	}

	Date createDateThird() {
		return new Date();
	}

	void spinLoopThird() {
		for (int i = 0; i < 10; i++) {
			// Do nothing
		}
	}
}
