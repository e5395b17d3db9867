/*
 * A plain class with no fields and no Android dependencies, so any instance behaves the same and
 * calls need no order. Its methods compare clock readings and print the result, always throw a
 * wrapped exception, print a fixed greeting, return a new Date for now, or count a local to ten.
 */
package ak.goods.count.filler;

import java.util.Date;

public class ScratchHelper {
    /**
     * The first branch needs the clock to go backwards between two adjacent reads. The second
     * compares a third read with the first, so a millisecond tick between them prints the forward
     * message.
     */
    void probeClockSkew() {
        long startedAt = System.currentTimeMillis();
        long endedAt = System.currentTimeMillis();

        if (endedAt < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Never completes normally. It always throws a RuntimeException wrapping an Exception with
     * message Failed.
     */
    void failLoudly() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void measureClockGap() {
        long startedAt = System.currentTimeMillis();
        long endedAt = System.currentTimeMillis();

        if (endedAt < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayGreeting(String[] names) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }
    public static void welcomeMessage(String[] names) {
        System.out.println("Hello");
    }
    /**
     * Returns a freshly allocated Date at the current time. Callers may change it without
     * affecting other calls.
     */
    Date pickStamp() {
        Date date = new Date();
        return date;
    }
    Date newDate() {
        Date date = new Date();
        return date;
    }
    Date dateStamp() {
        Date date = new Date();
        return date;
    }
    Date makeStamp() {
        Date date = new Date();
        return date;
    }
    void runCounter() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
