/*
 * Plain Java helpers with no fields and no shared state, so every method can be called in any
 * order and from any thread. There are four kinds: empty counting loops, factories for fresh Date
 * objects, console checks that compare successive clock reads, and methods that always end by
 * throwing an unchecked wrapper around a checked exception.
 */
package ak.goods.count.filler2;

import java.util.Date;

public class ClockDemo {

    /**
     * Counts j from 0 through 9 inclusive, which is ten passes, with an empty body, so it returns
     * having changed nothing.
     */
    void runEmptyLoop() {
        for (int j = 0; j <= 9; j++) {
        }
    }

    /**
     * Each call builds a new Date holding the current wall-clock time in milliseconds, so no two
     * callers ever share an instance.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Three separate clock reads decide the branch. The first fixes startTime, the second is
     * tested with <, and the third with ==. For example, reads of 1000, 1000 and 1001 fail both
     * tests and print the forward message.
     */
    void checkTimeDirection() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception is caught and rethrown as the cause of a
     * RuntimeException, so the method needs no throws clause.
     */
    void throwCausedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRethrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeFlow() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStability() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, which may even be null, and writes Hello to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        return new Date();
    }

    Date getTimestampDate() {
        return new Date();
    }

    void runBusyLoop() {
        for (int j = 0; j <= 9; j++) {
        }
    }

    void runIdleLoop() {
        for (int j = 0; j <= 9; j++) {
        }
    }
}
