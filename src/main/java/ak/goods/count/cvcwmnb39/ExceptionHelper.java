/*
 * Plain class whose methods each throw a RuntimeException wrapping a new checked Exception, print
 * Hello, spin an empty loop, compare clock readings or return a current Date. It holds no fields,
 * so calls share no state and may come in any order.
 */
package ak.goods.count.cvcwmnb39;

import java.util.Date;

public class ExceptionHelper {
     /**
      * Throws a checked Exception and catches it at once, then rethrows it as the cause of a
      * RuntimeException. Callers see only the unchecked type, with the message Failed on its
      * cause.
      */
     void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
     /**
      * Same wrap-and-rethrow as failWithException; no call ever returns normally.
      */
     void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
     void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
     void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
     void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Static, so it needs no instance; args is ignored and Hello is printed.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
     /**
      * An empty ten-step loop with no effect on any state.
      */
     void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
     void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }
     /**
      * Reads now, then reads the clock again for each test. The result line depends on whether the
      * clock moves back, stays on the same millisecond or moves on between those reads.
      */
     void compareClockTime() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     /**
      * Returns a fresh Date set to the current time; each caller gets its own object.
      */
     Date currentDate() {
        Date d1 = new Date();
        return d1;
    }
     void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
