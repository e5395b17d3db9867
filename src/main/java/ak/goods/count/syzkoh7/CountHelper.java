/*
 * Plain helper class with no fields and no Android dependency, whose methods run independently of
 * each other. It compares successive clock readings and prints a message, always throws a wrapped
 * checked exception, returns new Date objects for the current time, runs empty ten-step loops, and
 * prints a fixed greeting.
 */
package ak.goods.count.syzkoh7;

import java.util.Date;

public class CountHelper {
	void checkClockSequence(){
		// t1 is the reference reading, and each condition below reads the clock again, so the
		// equality branch needs two further reads to match.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockState(){
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrappedError() {
		try {
			// This is caught immediately, so the method always ends by throwing an unchecked
			// RuntimeException whose cause is this Exception.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void rethrowAsRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	Date generateNow() {
        // Each call returns a new Date with the current time to the millisecond.
        return new Date();
    }
	void loopLong() {
        // The counter runs through 0 to 9 with an empty body.
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }
	Date generateToday() {
        return new Date();
    }
	Date generateStamp() {
        return new Date();
    }
	Date generateTimestamp() {
        return new Date();
    }
	Date generateDate() {
        return new Date();
    }
	public static void printNote(String[] args){
        // The method is static, ignores args and prints "Hello".
        System.out.println("Hello");
    }
	void loopShort() {
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }
	public static void printBye(String[] args){
        System.out.println("Hello");
    }
}
