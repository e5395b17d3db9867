/*
 * A plain class with no fields, no Android dependency and no constructor logic, holding clock
 * comparisons, throwing methods, static "Hello" printers, empty loops and Date factories. Each
 * method stands alone and reads no instance state, so call order never matters.
 */
package ak.goods.count.filler3;

import java.util.Date;

public class StockTimingHelper {

    void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be adjusted; a value below
        // startTime here means such an adjustment happened between the first and second reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        long anchorTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchorTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchorTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without
            // declaring throws Exception.
            throw new RuntimeException(e);
        }

    }

    void checkClockJitter() {
        long seedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < seedTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Static, so it can be called without an instance; its args parameter is ignored and may be
     * null.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void spinDelay() {
        // The loop body is empty and i is scoped to the loop, so the method has no effect beyond
        // running ten iterations.
        for (int i = 0 ; i < 10 ; i++) {
        }
    }

    Date currentDate() {
        return new Date();
    }

    Date currentTimestamp() {
        return new Date();
    }

    void waitBriefly() {
        for (int i = 0 ; i < 10 ; i++) {
        }
    }
}
