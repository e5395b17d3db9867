/*
 * Stateless helpers built around the wall clock. Five variants compare an initial reading with
 * later reads and print one of three fixed lines. Others return new current-time Dates, and the
 * rest print Hello, spin empty loops or throw a wrapped exception. No method depends on another or
 * on call order.
 */
package ak.goods.count.cvcwmnb39;

import java.util.Date;

public class TimeHelper {
    /**
     * Ignores args and prints Hello, the same output as printGreeting.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
     /**
      * Keeps only the first reading. With now = 300 and later reads 301 then 301, the less-than
      * test fails, the equal test fails and the moving-forward line prints.
      */
     void compareClockTime() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
     /**
      * Each comparison takes its own fresh reading, so no two tests see the same current time.
      */
     void reportClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
     /**
      * Ends every call with a RuntimeException whose cause is a checked Exception carrying the
      * message Failed.
      */
     void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
     /**
      * Prints the time-travelling line only if a later read is below start, which happens when the
      * system clock is set back during the call.
      */
     void verifyClockMoving() {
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
      * Iterates i from 0 to 9 with an empty body; the method has no observable effect.
      */
     void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * nowDate, currentTimestamp and currentDate all build a new Date at call time, so their
     * results differ only by when each was called.
     */
    Date nowDate() {
        Date d1 = new Date();
        return d1;
    }
    Date currentTimestamp() {
        Date d1 = new Date();
        return d1;
    }
     void logClockStatus() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     Date currentDate() {
        Date d1 = new Date();
        return d1;
    }

}
