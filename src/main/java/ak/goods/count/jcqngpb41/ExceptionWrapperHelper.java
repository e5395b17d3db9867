/*
 * Plain class, not an Activity, grouping stateless helpers that share no fields. Four methods
 * always throw a RuntimeException wrapping a checked Exception, and two compare successive clock
 * readings and print one of three messages. Three return new Date objects, two run empty
 * ten-iteration loops, and two static methods print a greeting.
 */
package ak.goods.count.jcqngpb41;

import java.util.Date;

public class ExceptionWrapperHelper {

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

	void failWrappedSecond() {
		try {
			// The caught exception is passed as the cause, so a stack trace shows both the
			// RuntimeException and the original "Failed" exception.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrappedFirst() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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

	void failWrappedThird() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateFirst() {
		return new Date();
	}

	void failWrappedFourth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateSecond() {
		return new Date();
	}

	/**
	 * Static, so it can be called without an instance; args is ignored.
	 */
	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	void spinLoopFirst() {
		for (int i = 0; i < 10; i++) {
			// Do nothing
		}
	}

	Date createDateThird() {
		return new Date();
	}

	void spinLoopSecond() {
		for (int i = 0; i < 10; i++) {
			// Do nothing
		}
	}
}
