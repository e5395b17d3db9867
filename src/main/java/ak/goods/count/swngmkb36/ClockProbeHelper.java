/*
 * Holds plain-Java helpers with no fields and no Android dependency: four wall-clock comparisons
 * that print one of three lines, two methods that always throw, four static printers, two empty
 * loops and a Date factory. Every method stands alone, so calls may come in any order.
 */
package ak.goods.count.swngmkb36;

import java.util.Date;

public class ClockProbeHelper {
    /**
     * Branch order matters: the less-than test uses one read and the equality test a later one, so
     * a clock set back by 5 ms between the first two reads prints "Time travelling, woo hoo!" and
     * skips the rest.
     */
    void reportClockOrder() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void reportClockState() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void failWithException() {
        // Never returns; callers always receive a RuntimeException wrapping an Exception whose
        // message is "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void failWithError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void reportClockTrend() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void reportClockDrift() { long nowMillis = System.currentTimeMillis(); if (System.currentTimeMillis() < nowMillis) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == nowMillis) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * args is never read, so any array or null gives the same output.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }

	void spinCounter() { for (int spinIndex = 0; spinIndex < 10; spinIndex++) { } }
	Date currentStamp() { return new Date(); }

	void spinDelay() { for (int pauseIndex = 0; pauseIndex < 10; pauseIndex++) { } }
}
