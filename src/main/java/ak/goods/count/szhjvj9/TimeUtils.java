/*
 * Helper class with no fields. Some of its methods always throw a RuntimeException wrapping a
 * checked Exception, one prints how the wall clock moved between reads, and the rest print a
 * greeting, loop without effect or return the current date. Instances carry no state, so a new
 * instance behaves the same as a shared one.
 */
package ak.goods.count.szhjvj9;

import java.util.Date;

public class TimeUtils {
    /**
     * Wraps a freshly thrown checked Exception as the cause of an unchecked one; raiseNested,
     * failUnchecked and propagateError behave identically.
     */
    void throwRuntimeCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality branch takes a third clock read, so start 700 followed by reads of 700 and then
     * 701 prints the forward message.
     */
    void detectClockRegression() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static; args is never read and may be null.
     */
    public static void greetPlaza(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMarket(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHarbor(String[] args) {
        System.out.println("Hello");
    }

    void loopTenSteps() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new Date at the current time on each call.
     */
    Date makeDate() {
        return new Date();
    }

    void runIdleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpin() {
        for (int i = 0; i < 10; i++) {}
    }

    void emptyCountLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
