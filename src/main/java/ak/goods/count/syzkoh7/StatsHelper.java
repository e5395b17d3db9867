/*
 * Collects independent helpers with no fields: two always-throwing methods, two clock-comparison
 * printers, five static printers, an empty loop and three methods returning the current Date.
 */
package ak.goods.count.syzkoh7;

import java.util.Date;

public class StatsHelper {
    void failWithException() {
        // Callers must handle RuntimeException; its cause is the Exception carrying "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * With reads of 500, 500 and 500 the equality branch prints "Time stood still!"; a third read
     * of 501 would instead print the forward message.
     */
    void reportClockOrder() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void failWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockState() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printHi(String[] args) { System.out.println("Hello"); }

	/**
	 * Each call allocates a Date for the current moment.
	 */
	Date currentStamp() { return new Date(); }
	Date createStamp() { return new Date(); }
	void spinCounter() { for (int spinIndex = 0; spinIndex < 10; spinIndex++) { } }

	Date makeStamp() { return new Date(); }
}
