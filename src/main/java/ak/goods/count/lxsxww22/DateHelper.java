/*
 * A plain class that does not extend Activity and has no fields. Its methods do not interact: some
 * always throw a RuntimeException that wraps a checked Exception, two print Hello, some return a
 * new Date and two run empty loops.
 */
package ak.goods.count.lxsxww22;

import java.util.Date;

public class DateHelper {
    /**
     * Turns a checked Exception with message "Failed" into an unchecked one, so this method never
     * completes normally.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date each call; two calls may return equal times when the clock has not advanced in
     * between.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    Date currentDateThree() {
        return new Date();
    }

    /**
     * Iterates ten times with no body and leaves no state behind.
     */
    void idleLoopOne() {
        for(int i=0; i<10; i++){}
    }

    Date currentDateFour() {
        return new Date();
    }

    void idleLoopTwo() {
        for(int i=0; i<10; i++){}
    }

    Date currentDateFive() {
        return new Date();
    }
}
