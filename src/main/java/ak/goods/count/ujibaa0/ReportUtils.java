/*
 * A plain class, independent of Android, with helpers that share no state. They print Hello,
 * compare successive system clock readings, wrap a checked exception in an unchecked one, return
 * new Date objects, or run an empty loop. Nothing connects them, so call order does not matter.
 */
package ak.goods.count.ujibaa0;

import java.util.Date;

public class ReportUtils {

	/**
	 * Static and ignores args, so null or any array gives the same output.
	 */
	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}

	void reportClockFirst() {
		// Baseline for the comparisons below. Each comparison takes its own reading, so the
		// message depends on those later values.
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
	 * Always throws a RuntimeException whose cause is the checked exception with message Failed.
	 */
	void throwWrappedFirst() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date on every call.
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

	void throwWrappedSecond() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts from 0 to 9 with an empty body and has no effect.
	 */
	void spinLoopFirst() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateSecond() {
		return new Date();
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

	Date currentDateThird() {
		return new Date();
	}

	/**
	 * Same as the other Date methods: a new object holding the time of the call.
	 */
	Date currentDateFourth() {
		return new Date();
	}
}
