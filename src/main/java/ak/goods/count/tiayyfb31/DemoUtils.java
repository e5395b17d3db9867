/*
 * A plain class with no fields and no Android lifecycle, so nothing here runs unless a caller
 * invokes it. Its methods share no state and can run in any order. They print the result of
 * comparing successive clock readings, throw a wrapped failure, print a fixed greeting, return the
 * current date or count through an empty loop.
 */
package ak.goods.count.tiayyfb31;

import java.util.Date;

public class DemoUtils {

    /**
     * Only first is stored; each test takes a new reading. With first at 700, a second read of 700
     * fails the less-than test, a third read of 701 fails the equality test, and the
     * moving-forward line prints.
     */
    void checkClockOrderOne() {
        final long first = System.currentTimeMillis();

        // Only a wall-clock step backwards between the reads can take this branch.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The single method here that always ends by throwing. The RuntimeException wraps a checked
     * Exception with the message "Failed", which getCause() returns.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void checkClockOrderTwo() {
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockOrderThree() {
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static, and never reads its argument array; prints one line to standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date at the current millisecond, never shared between calls.
     */
    Date currentDateOne() {
        return new Date();
    }

    /**
     * Loops while n is below 10, so exactly ten empty passes run.
     */
    void spinIdleLoopOne() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date currentDateTwo() {
        return new Date();
    }

    void spinIdleLoopTwo() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinIdleLoopThree() {
        for (int n = 0; n < 10; n++) {
        }
    }
}
