/*
 * Stateless Java helpers with no Android dependency: empty ten-step loops, Date factories,
 * clock-order checks printed to standard output, and methods that always throw an unchecked
 * exception. With no fields, one instance can be shared freely and its methods called in any
 * order.
 */
package ak.goods.count.filler2;

import java.util.Date;

public class TimerTools {

    /**
     * Lets callers avoid try blocks and throws clauses. The original exception stays reachable
     * through getCause() on the RuntimeException.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints one of three messages, chosen by a first read of currentTimeMillis and two later
     * reads. Reads of 2000, 2001 and 2002 fail both tests and reach the final else.
     */
    void checkTimeOrder() {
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
     * i runs from 0 to 9, ten passes, and the empty body leaves no trace.
     */
    void runTightLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    void runShortLoop() {
        for (int j = 0; j <= 9; j++) {
        }
    }

    Date getTimestampDate() {
        return new Date();
    }

    void runQuietLoop() {
        for (int j = 0; j <= 9; j++) {
        }
    }

    void runEmptyLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    void runTickLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }

    /**
     * Builds a new Date on every call, so the instance the caller gets is its own.
     */
    Date getCurrentDate() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
    }

    void runSpinLoop() {
        for (int i = 0; i <= 9; i++) {
        }
    }
}
