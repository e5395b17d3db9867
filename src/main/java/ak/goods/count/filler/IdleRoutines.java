/*
 * A plain class with no fields and no Android dependencies, whose methods are unrelated to each
 * other. The instance methods throw a wrapped exception, print one of three clock-order messages,
 * spin an empty loop or return a new Date. The static methods print Hello.
 */
package ak.goods.count.filler;

import java.util.Date;

public class IdleRoutines {

    /**
     * The checked Exception is caught right away and rethrown wrapped, so every call raises a
     * RuntimeException with the original as its cause.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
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

    void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        // A later read is compared with time1 each time. With readings 20, 21 and 21, neither test
        // holds and "Ok, time still moving forward" is printed.
        long time1 = System.currentTimeMillis();

        if ( System.currentTimeMillis() < time1 ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == time1 ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The static method needs no instance, and it prints Hello no matter what args holds,
     * including null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void spinTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    Date currentDate() {
        return new Date();
    }

    void idleTenTimes() {
        for (int j = 0; j < 10; j++) {
        }
    }

    Date todayDate() {
        return new Date();
    }
}
