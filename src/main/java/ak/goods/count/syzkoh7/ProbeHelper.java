/*
 * Groups standalone helpers with no fields and no Android types: four methods that always throw,
 * two clock comparisons that print, three static "Hello" printers, two empty loops and two Date
 * factories.
 */
package ak.goods.count.syzkoh7;

import java.util.Date;

public class ProbeHelper {
    void failWithException() {
        // The try block always throws, so the catch always runs and rethrows; no call completes
        // normally.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockOrder() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void failWithFault() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The saved read is compared only with later reads, so the output depends on how the clock
     * moves within one call.
     */
    void reportClockState() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void failWithCrash() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }

	/**
	 * Ten empty passes leave nothing behind; spinIndex is local to the loop.
	 */
	void spinCounter() { for (int spinIndex = 0; spinIndex < 10; spinIndex++) { } }
	Date currentStamp() { return new Date(); }
	Date createStamp() { return new Date(); }
	void spinDelay() { for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) { } }
}
