/*
 * Small standalone routines with no fields and no shared state. They print fixed lines to standard
 * output, compare successive readings of the system clock, turn a checked exception into an
 * unchecked one, run an empty counted loop, or return the current date. No method calls another,
 * so they can run in any order on any instance.
 */
package ak.goods.count.ujibaa0;

import java.util.Date;

public class TimeDemo {

	/**
	 * Static, so no instance is needed; args is never read, so null or an empty array behaves the
	 * same.
	 */
	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}

	void reportClockFirst() {
		// The baseline reading in milliseconds; each comparison below takes a new reading instead
		// of reusing one, so the branches can see different clock values.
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
	 * i goes from 0 to 9 with an empty body, so the method returns after ten steps with no
	 * observable effect.
	 */
	void spinLoopFirst() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	/**
	 * Never returns normally: the local throw is caught at once and rethrown as an unchecked
	 * RuntimeException, with the original exception and its message Failed kept as the cause.
	 */
	void throwWrappedFirst() {
		try {
			throw new java.lang.Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a new Date, so callers never share one mutable instance.
	 */
	Date currentDateFirst() {
		return new Date();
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

	void spinLoopSecond() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	/**
	 * Works the same as reportClockFirst: three separate clock reads and one line printed.
	 */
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

	void spinLoopThird() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void reportClockFourth() {
		long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoopFourth() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	/**
	 * Another ten-step empty loop, like spinLoopFirst.
	 */
	void spinLoopFifth() {
		for (int i = 0; i < 10; i++) {
			;
		}
	}
}
