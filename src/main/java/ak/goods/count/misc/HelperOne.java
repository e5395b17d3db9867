/*
 * A stateless class whose methods each act alone. Two rethrow a checked "Failed" exception as a
 * RuntimeException, two compare successive clock readings and print the result, and two static
 * ones print "Hello". Three return a fresh Date for the moment of the call, and four run ten empty
 * iterations.
 */
package ak.goods.count.misc;

import java.util.Date;

public class HelperOne {
    void checkTimeDirection() {
        // The first branch needs a later reading below ts. Wall-clock time can only do that when
        // the system clock is set backwards between reads.
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void reportTimeDirection() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts) System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello(String[] args) {
        final var message = "Hello";
        System.out.println(message);
    }

    public static void printGreeting(String[] args) {
        final var message = "Hello";
        System.out.println(message);
    }

    Date currentDate() {
        return new Date();
    }

    Date newDate() {
        return new Date();
    }

    void countToTen() {
        // i runs from 0 through 9 and the body is empty, so nothing is stored or returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    void runCounterLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenIterations() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date timestamp() {
        return new Date();
    }
}
