/*
 * Groups stateless helpers with no Android dependency: two return the current time as a Date,
 * three print a message from comparing successive clock reads, four always throw a
 * RuntimeException wrapping a checked Exception, two run an empty ten-step loop and two static
 * methods print Hello. Having no fields, one instance can be shared and its methods called in any
 * order.
 */
package ak.goods.count.jcqngpb41;

import java.util.Date;

public class DemoHelper {
    /**
     * Returns a new Date each call, set from the current wall-clock milliseconds.
     */
    Date currentTimeTwentyOneHelper() {
        return new Date();
    }

    void logClockSkewTwentyTwoHelper() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            // Reached only when the clock goes backwards between reads, as after a system time
            // change.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockSkewTwentyThreeHelper() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopTwentyOneHelper() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws every time; the checked Exception exists only to become the cause of the unchecked
     * one, so no throws clause is needed.
     */
    void throwWrappedBreakHelper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSnagHelper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopTwentyHelper() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and independent of any instance; args is not read.
     */
    public static void printHelloTwentyFourHelper(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimeTwentyOneHelper1() {
        return new Date();
    }

    void throwWrappedHitchHelper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockSkewTwentyTwoHelper2() {
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedJamHelper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwentyFiveHelper(String[] args) {
        System.out.println("Hello");
    }
}
