/*
 * A plain helper rather than an Activity, with no fields. Four methods compare successive clock
 * reads and print which case held, three always throw a wrapped failure, and the rest print
 * "Hello", build a Date or spin an empty loop. The calls are independent, so their order does not
 * matter.
 */
package ak.goods.count.tiayyfb31;

import java.util.Date;

public class DemoHelper {

    void checkClockDrift() {
        long time_start = System.currentTimeMillis();

        // Each test takes a fresh reading, so the branches compare different reads against
        // time_start. For example, with time_start 1000, a read of 1000 here fails this test, a
        // later read of 1001 fails the equality test, and the last message prints.
        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        try {
            // Thrown and caught in the same block, so the method always ends with a
            // RuntimeException that carries this exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockTime() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockOrder() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDemo(String[] args) {
        // args is never read, so null prints the same line.
        System.out.println("Hello");
    }
    public static void printHelp(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    Date getNowDate() {
        return new Date();
    }
    void spinPause() {
        // Runs ten passes with an empty body and changes nothing outside the loop.
        for (int i = 0; i < 10; i++) {
        }
    }
}
