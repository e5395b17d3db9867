/*
 * Activity that, once created, shows one layout resource and passes each new intent to the Sensors
 * Data push tracking helper, holding no fields of its own. The remaining methods stand alone: they
 * print clock-order messages or a greeting, spin an empty loop, or return new Date objects, and
 * neither lifecycle method calls any of them.
 */
package ak.goods.count.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class SimpleLayoutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base onCreate must run first; Android raises an error if a subclass of Activity
		// skips it, and the layout is set only after that setup.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jk_ak_goods_count_gnhokcb28_activity_accgvb1);
	}

	void reportClockDirection() {
		// The first reading is the baseline; each later test reads the clock anew, so the equality
		// branch compares a third reading with it, e.g. 1000 against 1000 prints "Time stood
		// still!".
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

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a Date stamped with the moment of that call, so two calls return separate
	 * objects.
	 */
	Date currentDate() {
		return new Date();
	}

	Date now() {
		return new Date();
	}

	void countToTen() {
		// Runs ten iterations, i from 0 to 9, with an empty body, so nothing changes and nothing
		// is returned.
		for(int i=0; i<10; i++) {
		}
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Runs after the base handling and hands both this activity and the incoming intent to the
		// Sensors Data helper.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

	Date createDate() {
		return new Date();
	}

	Date newDate() {
		return new Date();
	}

	Date makeDate() {
		return new Date();
	}

	Date getCurrentDate() {
		return new Date();
	}

	Date getNow() {
		return new Date();
	}
}
