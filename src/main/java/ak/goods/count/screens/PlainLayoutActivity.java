/*
 * Activity that sets one layout on creation and reports each new intent to the Sensors Data push
 * helper; it holds no state. Alongside the two lifecycle overrides sit independent helpers that
 * compare clock readings and print the outcome, throw a wrapped exception, print a greeting, run
 * empty counting loops or return the current Date. None of the helpers call each other or depend
 * on call order.
 */
package ak.goods.count.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class PlainLayoutActivity extends Activity {

	void reportClockDirection() {
		// Captures a baseline in milliseconds and compares it with fresh readings: a lower later
		// reading, as after the system clock is set back, prints the first message, an equal one
		// the second, otherwise the third.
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

	void failAlways() {
		try {
			// Wrapping the checked Exception in a RuntimeException lets the method omit a throws
			// clause; every call ends by throwing, with a cause whose message is "Failed".
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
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

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set after the base onCreate so the window is ready to receive the layout.
		setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_addosu20);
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
	 * Ignores its array argument and always prints the same single line.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void countToTen() {
		// Loops ten times, i running 0 through 9, with no body and no result.
		for(int i=0; i<10; i++) {
		}
	}

	void emptyLoop() {
		for(int i=0; i<10; i++) {
		}
	}

	Date currentDate() {
		// Returns a new Date holding the time at the moment of the call.
		return new Date();
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Forwards this activity and the new intent to the tracking helper after the base class
		// has handled the intent.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

	void idleLoop() {
		for(int i=0; i<10; i++) {
		}
	}

	Date now() {
		return new Date();
	}
}
