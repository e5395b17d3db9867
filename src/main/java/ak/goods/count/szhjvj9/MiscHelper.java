/*
 * Helper class without fields whose methods print a wall clock comparison, throw a wrapped
 * exception, print a greeting, spin an empty loop or return the current date. Since nothing is
 * stored, the methods can be called in any order on any instance.
 */
package ak.goods.count.szhjvj9;

import java.util.Date;

public class MiscHelper {
    /**
     * Compares start with a second clock read and, if that test fails, with a third. Start 1200
     * with reads of 1200 and 1200 prints the standstill message; auditClockSteps is the same.
     */
    void detectClockStall() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a RuntimeException wrapping the checked Exception on every call; failRethrow and
     * propagateRuntime match it.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClockSteps() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static greeting; args is never read.
     */
    public static void greetHouse(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLounge(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAtrium(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each loop method runs i from 0 to 9, ten passes, whatever its name says.
     */
    void loopSeven() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new Date at call time.
     */
    Date createTimestamp() {
        return new Date();
    }

    void loopNineSteps() {
        for (int i = 0; i < 10; i++) {}
    }

    void loopEightSteps() {
        for (int i = 0; i < 10; i++) {}
    }

    void loopFivePasses() {
        for (int i = 0; i < 10; i++) {}
    }
}
