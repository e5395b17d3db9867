/*
 * A plain class with no fields and no Android ties whose methods each do one fixed thing: print
 * console text, compare clock readings, throw a wrapped exception, return a new Date or run an
 * empty ten-step loop. Nothing passes between the methods, so the order of calls doesn't matter.
 */
package ak.goods.count.mdtdqx23;

import java.util.Date;

public class DemoHelper {

    /**
     * Always throws; the checked Exception "Failed" becomes the cause of the unchecked
     * RuntimeException, so callers need no throws clause.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirection() {
        // The clock is read once here and again in each comparison, so the branch picked depends
        // on when those later reads happen.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        // The else-if takes a new reading rather than reusing the first one: if the first
        // comparison saw 5000 equal to diffT but the second sees 5001, the method prints "Ok, time
        // still moving forward".
        long diffT = System.currentTimeMillis();
        if (System.currentTimeMillis() < diffT) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == diffT) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and argument-free in effect, so it can be called without an instance; the output is
     * always "Hello".
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // Runs ten empty iterations; i is local and nothing outside the loop changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getNow() {
        // Each call allocates its own Date set to the current time.
        Date currentDate = new Date();
        return currentDate;
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
