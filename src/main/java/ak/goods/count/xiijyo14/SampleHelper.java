/*
 * A plain class with no fields whose methods each stand alone. Two always throw a RuntimeException
 * that wraps a checked Exception, three compare successive System.currentTimeMillis reads and
 * print which way time seems to move, two print a fixed greeting, four return a new Date and two
 * run empty ten-step loops.
 */
package ak.goods.count.xiijyo14;

import java.util.Date;

public class SampleHelper {
    /**
     * Rethrowing as RuntimeException avoids a throws clause. The original Exception, with message
     * "Failed", stays reachable through getCause().
     */
    void raiseHelperError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality test uses a fresh read rather than the one just compared. So with then 1000 and
     * later reads of 1000 and 1001, the forward message prints.
     */
    void checkClockAlpha() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeta() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGamma() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseHelperFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores helperList and prints "Hello".
     */
    public static void printHelperOne(String[] helperList) {
        System.out.println("Hello");
    }

    public static void printHelperTwo(String[] helperList) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date for the current time.
     */
    Date getRecordDate() {
        return new Date();
    }

    void spinAxis() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCreatedDate() {
        return new Date();
    }

    Date getIssueDate() {
        return new Date();
    }

    void spinZone() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDueDate() {
        return new Date();
    }
}
