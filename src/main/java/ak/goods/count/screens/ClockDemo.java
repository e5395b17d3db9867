/*
 * Plain class, not an activity, holding only standalone helpers. Its clock methods take a
 * millisecond baseline and compare it with later readings to print whether time seemed to go
 * backwards, pause or advance; one method always throws a wrapped exception; static methods print
 * "Hello"; and others return fresh Date objects or loop without effect. It has no fields, so calls
 * are independent and may come in any order.
 */
package ak.goods.count.screens;

import java.util.Date;

public class ClockDemo {

	void reportClockDirection() {
		// The baseline is read once; each comparison reads again, so the printed message reflects
		// whichever later reading that test sees, e.g. baseline 300 and reading 301 gives the
		// forward message.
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
		// The first branch runs only when a later reading falls below the baseline, which can
		// happen if the system wall clock is set back.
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

	void failAlways() {
		try {
			// Caught right away and rethrown as a RuntimeException, so every call throws an
			// unchecked exception whose cause has the message "Failed".
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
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
	 * Ignores its argument and prints one fixed line.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate() {
		// Each call returns its own Date holding the time of that call.
		return new Date();
	}

	Date now() {
		return new Date();
	}

	void countToTen() {
		// Counts i from 0 to 9 with an empty body; nothing is kept or returned.
		for(int i=0; i<10; i++) {
		}
	}

	Date createDate() {
		return new Date();
	}

	Date newDate() {
		return new Date();
	}
}
