/*
 * A plain class, not an activity, with no fields and no lifecycle, so any instance created with
 * the default constructor behaves the same. Its methods are independent. Clock checks print one of
 * three lines from successive currentTimeMillis readings, the throwWrapped methods always raise an
 * unchecked exception, one static method prints Hello, one returns a new Date, and two run empty
 * loops.
 */
package ak.goods.count.padding;

import java.util.Date;

public class ClockFailureChecks {

    /**
     * Each comparison takes a new reading. If start is 2000 and both later reads return 2000, the
     * equality branch prints; the less-than branch needs the system clock to be set backwards
     * between reads.
     */
    void checkClockMark() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so callers need no throws clause and can recover the original through
     * getCause.
     */
    void throwWrappedTrace() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }
    void throwWrappedDetail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping as throwWrappedTrace; the thrown exception's message is java.lang.Exception:
     * Failed.
     */
    void throwWrappedReport() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line and returns; nothing is kept between calls, so repeated calls can give
     * different output.
     */
    void checkClockPulse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    void checkClockGate() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedOutcome() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    void checkClockWindow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedSummary() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    /**
     * Static, and it never touches args, so null is accepted; it always prints Hello.
     */
    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current time on every call.
     */
    Date nowSequence() {
        return new Date();
    }

    /**
     * Ten empty iterations, i from 0 to 9, with no observable effect.
     */
    void idleCountNineteen() {
        for (int i = 0; i < 10; i++) { }
    }

    void idleCountTwenty() {
        for (int i = 0; i < 10; i++) { }
    }
}
