/*
 * Groups instance methods that take no input and hold no state, along with static methods that
 * only print. Three methods compare clock readings and print which relation held, and one always
 * throws a wrapped exception. Others return the current time as new Date objects or run ten empty
 * iterations. No method calls another, so they can be called in any order.
 */
package ak.goods.count.lxsxww22;

import java.util.Date;

public class DemoHelper {

    void checkClockDrift() {
        // The later tests take their own readings. So "stood still" means a reading in the same
        // millisecond as start, and the first branch needs the wall clock to be set back between
        // reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        // Same three-way check as above; each branch test reads the clock anew instead of
        // comparing one saved value.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        // The outcome depends only on when each of the separate clock reads happens, not on any
        // field or argument.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The catch turns the checked "Failed" exception into an unchecked RuntimeException
            // with it as cause, so every call ends in a throw.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printGreeting(String[] args) {
        // Static, so it runs without a DemoHelper instance and writes "Hello" followed by a line
        // separator.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting
     * @param args unused
     */
    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Iterates ten times
     */
    void spinTenTimes() {
        // The loop body is empty, so the method does ten passes and returns with nothing changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns current date
     * @return date
     */
    Date getCurrentDate() {
        // Each call builds a new Date at the current millisecond, so returned objects are never
        // shared between calls.
        return new Date();
    }

    /**
     * Gets current date
     * @return current date
     */
    Date getNow() {
        return new Date();
    }

    /**
     * Gets date stamp
     * @return date stamp
     */
    Date getDateStamp() {
        return new Date();
    }

    /**
     * Returns current date
     * @return current date
     */
    Date getCreationDate() {
        return new Date();
    }
}
