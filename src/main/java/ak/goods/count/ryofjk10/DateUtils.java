/*
 * Holds standalone helpers with no fields: clock comparisons that print one of three lines,
 * methods that always throw a wrapped exception, a static Hello printer, methods returning the
 * current time as a new Date, and empty loops. None calls another, so any may be used alone and in
 * any order.
 */
package ak.goods.count.ryofjk10;

import java.util.Date;

public class DateUtils {
    void compareClockFirst() {
        long timestamp = System.currentTimeMillis();
        // The first branch is reachable only if the wall clock is set back between reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < timestamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timestamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareClockSecond() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void compareClockThird() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call builds a new mutable Date for the current millisecond, so callers never share
        // an instance.
        return new Date();
    }

    Date currentDateAgain() {
        return new Date();
    }

    void idleTenPauses() {
        // Ten empty passes with no side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenGaps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDateStamp() {
        return new Date();
    }

    void spinTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
