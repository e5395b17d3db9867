/*
 * A stateless class of standalone methods. Five read the clock two or three times and print which
 * way time seemed to move, one always throws, four static methods print "Hello", and three return
 * a fresh Date.
 */
package ak.goods.count.efaeieb30;

import java.util.Date;

public class CountFormatter {
    void logTimeOrder() {
        long t0 = System.currentTimeMillis();
        // Because the tests use separate reads, exactly one message prints per call, and which one
        // depends on timing. With t0 = 200, then 200 here and 200 below, the result is "Time stood
        // still!".
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Control never reaches the end of this method, because every call ends with the
            // RuntimeException.
            throw new RuntimeException(err);
        }
    }

    void logTimeDirection() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeStall() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeTick() {
        long t0 = System.currentTimeMillis();
        // This is the same clock test as the other log methods. At millisecond resolution the
        // equal case is common, since two reads taken microseconds apart usually share a value.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It prints to standard output whatever args holds.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        Date d = new Date();
        return d;
    }

    Date getTimestamp() {
        Date d = new Date();
        return d;
    }

    Date getCreatedDate() {
        Date d = new Date();
        // Each call allocates a new Date holding the current time in milliseconds since the epoch.
        return d;
    }
}
