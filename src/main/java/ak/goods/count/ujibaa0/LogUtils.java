/*
 * A class with no fields and no Android ties. Each method works alone: printing Hello, comparing
 * clock readings, wrapping a checked exception in a RuntimeException, returning a new Date, or
 * looping ten times without work.
 */
package ak.goods.count.ujibaa0;

import java.util.Date;

public class LogUtils {
	/**
	 * Static and never reads args; prints Hello and a line separator.
	 */
	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}

	void reportClockFirst() {
		long time = System.currentTimeMillis();
		// Takes a new reading instead of reusing time; if the clock was set back since the
		// baseline, the first message prints.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Never returns: the thrown exception is caught locally and rethrown wrapped as unchecked.
	 */
	void throwWrappedFirst() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call returns a separate Date for the current time.
	 */
	Date currentDateFirst() {
		return new Date();
	}

	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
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

	Date currentDateSecond() {
		return new Date();
	}

	Date currentDateThird() {
		return new Date();
	}

	/**
	 * Ten empty steps, from 0 to 9, leaving nothing behind.
	 */
	void spinLoopFirst() {
		for (int i = 0; i < 10; i++) {
			;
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

	Date currentDateFourth() {
		return new Date();
	}

	Date currentDateFifth() {
		return new Date();
	}

	/**
	 * Like the other Date methods, returns a new instance per call.
	 */
	Date currentDateSixth() {
		return new Date();
	}
}
