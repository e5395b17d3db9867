/*
 * A plain class with no fields and no Android dependencies that holds standalone helpers. Five
 * identical routines read System.currentTimeMillis and print whether time went backward, held or
 * moved on. Three always throw a wrapped failure, and the rest are a static "Hello" printer, two
 * methods returning a new Date and two empty loops. None call each other and nothing is kept
 * between calls, so any method may be invoked in any order on any instance.
 */
package ak.goods.count.fptmsf5;

import java.util.Date;

public class StockSnapshot {
    void compareClockTimes() {
        // t is the first reading, and each later test reads the clock again. Example: reads of
        // 500, 500 and 501 give not-less, then not-equal, so the forward message prints.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        try {
            // The exception is thrown and caught in the same method only to be rewrapped, so every
            // call ends in a RuntimeException whose cause has the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockTime() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Returns a new mutable Date, so a caller changing it affects no other caller.
        java.util.Date uselessDateObject = new java.util.Date();
        return uselessDateObject;
    }

    void holdLoop() {
        for(int k = 0; k < 10; k+=1) {

        }
    }

    void spinDelay() {
        for(int d = 0; d < 10; d+=1) {

        }
    }

    Date nowDate() {
        java.util.Date levelDateObject = new java.util.Date();
        return levelDateObject;
    }
}
