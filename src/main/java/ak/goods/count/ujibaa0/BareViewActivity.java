/*
 * An Activity that shows a fixed layout in onCreate and, after normal handling of a new intent,
 * passes the intent to the analytics SDK's push helper. Its other methods stand alone with no
 * shared fields: exception wrappers, clock comparisons, Hello printers, empty loops and Date
 * factories.
 */
package ak.goods.count.ujibaa0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class BareViewActivity extends Activity {

	/**
	 * Always throws: the checked Failed exception is caught at once and rethrown as the cause of a
	 * RuntimeException.
	 */
	void throwWrappedFirst() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Superclass creation has to come first, as Android requires.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource as the window content.
		setContentView(R.layout.jk_ak_goods_count_ujibaa0_activity_kjwkwn13);
	}

	void throwWrappedSecond() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses a baseline reading and two separate later readings to choose one of three printed
	 * lines.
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

	/**
	 * Static and ignores args.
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

	void spinLoopSecond() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	Date currentDateFirst() {
		return new Date();
	}

	void throwWrappedThird() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateSecond() {
		return new Date();
	}

	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Ten empty steps with no lasting effect.
	 */
	void spinLoopThird() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		// Framework handling runs before tracking; the activity's stored intent stays the one it
		// was started with.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

	/**
	 * A new Date for each call, never shared.
	 */
	Date currentDateThird() {
		return new Date();
	}
}
