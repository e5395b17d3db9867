/*
 * Activity that shows one layout on creation and hands each new intent to the Sensors Data push
 * helper, with no fields of its own. The other members are independent: clock-comparison methods
 * print one of three messages from successive millisecond readings; failure methods always throw
 * an unchecked exception; static greeting methods print "Hello"; and the remaining helpers loop
 * without effect or return new Date objects. No lifecycle code calls them.
 */
package ak.goods.count.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class StaticLayoutActivity extends Activity {

	void reportClockDirection() {
		// Baseline for the comparison; later readings below, equal to or above it choose which of
		// the three messages is printed.
		long startTime = System.currentTimeMillis();
		// Each test takes a new reading, so a reading of 1002 against a baseline of 1000 skips the
		// first two branches and prints "Ok, time still moving forward".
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
			// The checked Exception is caught at once and rethrown wrapped in a RuntimeException,
			// so callers need no throws clause but always receive an unchecked failure whose cause
			// says "Failed".
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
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

	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Base initialisation must precede setContentView or the framework raises an error.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_aqgdkjb35);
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

	void describeClockMovement() {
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
	 * The argument array is never read; each call just prints "Hello" to standard output.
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
		// Returns a fresh Date holding the instant of the call.
		return new Date();
	}

	void countToTen() {
		// Iterates i from 0 to 9 with an empty body, producing no output or state change.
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
		// Passes the activity and the new intent to the tracking helper once the base handling is
		// done.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
