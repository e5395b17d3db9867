/*
 * A plain helper with no fields. One method compares successive clock readings, two always throw
 * wrapped exceptions, static methods print a greeting, and the rest run empty ten-step loops or
 * return the current time.
 */
package ak.goods.count.efaeieb30;

import java.util.Date;

public class CountTimer {
    void logTimeOrder() {
        long t0 = System.currentTimeMillis();
        // The readings are taken separately, so only a backward step of the wall clock between t0
        // and this read leads into this branch.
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
            throw new RuntimeException(err);
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // The body is empty, so ten iterations pass with no visible effect and the method returns
        // at once with nothing changed.
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }

    Date getCurrentDate() {
        Date d = new Date();
        return d;
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void busyLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void drainLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
