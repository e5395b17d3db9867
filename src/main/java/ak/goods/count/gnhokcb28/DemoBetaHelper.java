/*
 * Groups helper methods with no fields and no shared state, so each call stands alone. Three
 * compare successive wall-clock readings and print which way time moved. Four always throw an
 * unchecked wrapper around a checked exception. Two static ones print a greeting, one returns the
 * current time, and four run empty ten-step loops.
 */
package ak.goods.count.gnhokcb28;

import java.util.Date;

public class DemoBetaHelper {

    void reportClockDrift() {
        long t = System.currentTimeMillis();
        // t is compared with a second, later reading. An equal value means both reads fell in the
        // same millisecond, and a smaller one needs the system clock to have been set back.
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

    void throwWrappedFault() {
        // Wrapping in RuntimeException lets the failure leave the method without a throws clause.
        // Callers see the unchecked type, with the original as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void reportClockTrend() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void idleLoopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date provideDate() {
        return new Date();
    }

    void spinLoopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyLoopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitLoopTenTimes() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
