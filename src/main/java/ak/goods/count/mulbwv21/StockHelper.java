/*
 * Plain class, not an Activity, holding standalone helpers with no fields: clock comparisons
 * printing to standard output, methods that always throw a wrapped exception, greeting printers, a
 * date factory and bounded empty loops. Every method can be called in any order.
 */
package ak.goods.count.mulbwv21;

import java.util.Date;

public class StockHelper {

    /**
     * With startMillis 500, a re-read of 499 after a backward clock adjustment picks the first
     * branch; otherwise equality is tested against yet another read.
     */
    void compareClockSeventh() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException and rethrows it, so this
     * method never completes normally.
     */
    void throwNestedIssue() {

        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    /**
     * Static, so callable without an instance; args is ignored and may be null.
     */
    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call, holding the milliseconds since the epoch at the moment of construction.
     */
    Date readStampedDate() {
        return new Date();
    }

    /**
     * The loop body is empty, so after ten iterations the method returns having changed nothing.
     */
    void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareClockNinth() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Callers catching RuntimeException receive the original Exception through getCause.
     */
    void throwWrappedIssue() {

        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }

    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison; the result only goes to System.out, so nothing is returned for
     * callers to check.
     */
    void compareClockSixth() {
        long breakStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < breakStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == breakStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTenth() {
        long pauseBegin = System.currentTimeMillis();

        if (System.currentTimeMillis() < pauseBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pauseBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareClockEighth() {
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
