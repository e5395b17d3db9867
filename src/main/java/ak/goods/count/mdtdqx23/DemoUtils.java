/*
 * A plain class with no fields whose methods each do a fixed task: compare clock readings and
 * print one of three lines, throw a wrapped exception, print "Hello", return the current time as a
 * Date or run an empty ten-step loop. The methods don't call each other or share state, so order
 * doesn't matter.
 */
package ak.goods.count.mdtdqx23;

import java.util.Date;

public class DemoUtils {

    void checkTimeDirection() {
        // Three clock reads decide the output: this one, one for the first test and one for the
        // else-if.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        // Every call throws a RuntimeException whose cause is the checked Exception "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Static and ignores args; prints "Hello".
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        // Creates a fresh Date for the current instant on each call.
        Date currentDate = new Date();
        return currentDate;
    }

    void idleLoop() {
        // The body is empty, so ten iterations change nothing.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getNow() {
        Date currentDate = new Date();
        return currentDate;
    }

    void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTimestamp() {
        // Like getNow, each call returns its own new Date.
        Date currentDate = new Date();
        return currentDate;
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
