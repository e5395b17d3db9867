/*
 * A field-free utility class holding independent helpers. Five clock checks each capture a
 * baseline time, read the clock again and print one of three messages. Two wrappers always turn a
 * checked "Failed" exception into an unchecked one. A static method prints a greeting, two methods
 * return new Date objects, and three loops run ten empty iterations. Nothing is shared between
 * members, so each can be called alone in any order.
 */
package ak.goods.count.stock;

import java.util.Date;

public class StockTimerUtil {

    void checkClockTrend() {

        // Each following test takes its own new reading. With baseline 7000, a first read of 7000
        // fails the backwards test, and a second read of 7000 selects "Time stood still!".
        long timeBefore = System.currentTimeMillis();

        // Can only be true after a backwards wall-clock adjustment, because currentTimeMillis
        // tracks system time.
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedSignal() {
        try {
            // The catch below always takes this, so the method exits only by throwing the wrapping
            // RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPace() {

        // The same three-way test. The equality case needs two consecutive reads within one
        // millisecond, since the later read is taken separately.
        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockWindow() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedPanic() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMarker() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockPeriod() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The args array is ignored; the output is always the same greeting.
     */
    public static void printBannerThree(String[] args) {
        System.out.println("Hello");
    }

    void waitBurstLoop() {
        // Runs its counter from 0 to 9 and exits with no state changed.
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Returns a new Date per call, fixed at the moment of creation.
     */
    Date currentDateSample() {
        return new Date();
    }

    Date currentDateSpan() {
        return new Date();
    }

    void waitHoldLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitResumeLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
