/*
 * A plain class with no fields that collects clock comparisons, exception wrappers, print helpers,
 * empty loops and Date factories. Each method stands alone, so they can be called in any order and
 * on any instance without affecting one another.
 */
package ak.goods.count.laprpd3;

import java.util.Date;

public class TimeDateHelper {

    /**
     * Three separate calls to System.currentTimeMillis decide the message. If before is 5000 and a
     * clock change makes the next read 4999, the time-travel line prints. If that read is 5000,
     * the equality test reads once more and may already see 5001.
     */
    void checkTimeOrder() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Whatever the caller does, this method never returns normally: it always throws a
     * RuntimeException whose cause is an Exception with the message "Failed".
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeSequence() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because the method is static, it needs no TimeDateHelper instance. Since args is never read,
     * null or an empty array gives the same output.
     */
    public static void printHello(String[] args) {
        String helloString = "Hello";
        System.out.println(helloString);
    }

    public static void printGreeting(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Ten passes with an empty body leave no state behind, and i exists only inside the loop.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    Date currentDate() {
        return new Date();
    }

    /**
     * Works the same as currentDate, returning a new Date for the moment of the call rather than a
     * shared instance.
     */
    Date todayDate() {
        return new Date();
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
