/*
 * Utility methods with no fields and no shared state. They return the current time as new Date
 * objects, print the order of successive clock reads, print a greeting, loop without effect, or
 * throw a wrapped exception.
 */
package ak.goods.count.rlkgxab26;

import java.util.Date;

public class DateUtils {

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method always ends by throwing this unchecked wrapper, with the checked
            // Exception as its cause.
            throw new RuntimeException(e);
        }
    }

    void logClockOrder() {
        // Three clock reads are taken; if the third differs from t by even one millisecond, the
        // forward message prints.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockStatus() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTime() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call allocates a separate mutable Date holding the current time in milliseconds, so
        // a caller may change the returned object without affecting any later result.
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date nowDate() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    Date pickDate() {
        return new Date();
    }

    Date stampDate() {
        return new Date();
    }

}
