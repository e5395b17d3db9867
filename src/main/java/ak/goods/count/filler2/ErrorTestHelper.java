/*
 * Methods that either raise an unchecked exception, print how two wall-clock readings compare,
 * print a greeting, return the current time, or loop ten times with no effect. No field is shared,
 * and calls may come in any order. Every throwing method ends the same way, with a
 * RuntimeException wrapping a checked Exception whose message is Failed.
 */
package ak.goods.count.filler2;

import java.util.Date;

public class ErrorTestHelper {
    /**
     * The catch turns the checked Exception into an unchecked one. getCause on the thrown
     * RuntimeException returns the original, so the Failed message is still reachable.
     */
    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: before = 5000, and the clock is then set back so the second read gives 4999. The
     * less-than test succeeds and the first message prints.
     */
    void checkTimeSequence() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Cannot return normally, so any statement after a call to it in the same block never runs.
     */
    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The last branch is taken whenever the third reading differs from before, even if it is
     * lower. For example, reads of 1000, 1000 and 999 still print the forward message.
     */
    void compareClockTicks() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTimeMonotone() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Writes Hello and a line break to System.out and ignores args.
     */
    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void tellHello(String[] args) {
        System.out.println("Hello");
    }

    public static void whisperHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current time as a new Date on every call.
     */
    Date getRetrievedDate() {
        return new Date();
    }

    /**
     * Runs the counter from 0 to 9 without touching any field.
     */
    void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoOp() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
