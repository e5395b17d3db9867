/*
 * Small helpers that read the wall clock, build Date objects, print a fixed greeting, run empty
 * counting loops or throw a wrapped exception. The class keeps no fields and no method calls
 * another, so each can be called alone and in any order.
 */
package ak.goods.count.cvcwmnb39;

import java.util.Date;

public class ClockUtils {
     /**
      * Reads the clock once, then reads it again for each test. Say now is 1000, the first
      * comparison reads 1000 (not less) and the next reads 1001 (not equal). It then prints the
      * moving-forward line, even though the clock had not moved at the first check.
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
     /**
      * Never returns normally: the checked Exception "Failed" is caught at once and rethrown as
      * the cause of an unchecked RuntimeException, so callers need no throws clause.
      */
     void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
     /**
      * Same three-way clock comparison as compareClockTime, printing exactly one of three fixed
      * lines to standard output.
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
     void checkClockMoving() {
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
     * The args array is never read and may be null. Every print method here prints Hello whatever
     * its name says.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
     /**
      * The body is empty; i runs from 0 to 9 and the method returns with nothing changed.
      */
     void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }
     /**
      * Each call builds a new Date holding the current time, so two calls give two distinct
      * objects.
      */
     Date currentDate() {
        Date d1 = new Date();
        return d1;
    }
     Date currentTimestamp() {
        Date d1 = new Date();
        return d1;
    }
     void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date nowDate() {
        Date d1 = new Date();
        return d1;
    }

}
