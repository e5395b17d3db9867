/*
 * A stateless class whose methods each act alone. Two check clock order and print one of three
 * lines, one always throws, the static ones print "Hello" and ignore their arguments, and the rest
 * loop idly or hand back fresh Date objects.
 */
package ak.goods.count.efaeieb30;

import java.util.Date;

public class CountStore {
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Wrapping lets the checked exception escape a method that has no throws clause, and
            // getCause() on the thrown RuntimeException returns the original.
            throw new RuntimeException(err);
        }
    }

    void logTimeOrder() {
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

    public static void printHello(String[] args) {
        // The args array is never read, so null or empty input makes no difference.
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getCurrentDate() {
        Date d = new Date();
        return d;
    }

    Date getTimestamp() {
        Date d = new Date();
        return d;
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getModifiedDate() {
        // A new Date is made on each call, set to the time of construction, so two calls in the
        // same millisecond give equal but distinct objects.
        Date d = new Date();
        return d;
    }
}
