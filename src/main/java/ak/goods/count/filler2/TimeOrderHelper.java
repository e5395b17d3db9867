/*
 * A plain helper with no fields whose methods do not depend on each other. One always ends in an
 * unchecked exception, two compare clock readings and print a verdict, and four static methods
 * print a greeting. The rest run empty loops or return new Date objects.
 */
package ak.goods.count.filler2;

import java.util.Date;

public class TimeOrderHelper {
    /**
     * Always exits by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause is that Exception with message Failed, so callers need no
     * throws clause.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Equal readings are common because the clock ticks in milliseconds. The first branch is
     * reached only if the wall clock is set back between the first two reads.
     */
    void checkClockDrift() {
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
     * Prints exactly one of the three lines per call.
     */
    void verifyTimeOrder() {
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
     * Static, with args unread, so it can be called without an instance.
     */
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void reportHello(String[] args) {
        System.out.println("Hello");
    }

    Date getLoadDate() {
        return new Date();
    }

    /**
     * Ten empty iterations, i from 0 to 9, with no value returned.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Nothing is cached, so each call yields a new Date for the moment of the call.
     */
    Date getNowDate() {
        return new Date();
    }

    Date getPendingDate() {
        return new Date();
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
