/*
 * A field-free helper. Its methods throw a wrapped exception, print a clock comparison or "Hello",
 * return fresh Date instances, or run ten empty iterations. None calls another, so they can be
 * used in any order.
 */
package ak.goods.count.misc;

import java.util.Date;

public class HelperTwo {
    void raiseFailure() {
        try {
            // The catch turns this checked exception into an unchecked one, so the caller always
            // receives a RuntimeException.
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

    void reportState() {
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

    Date currentDate() {
        return new Date();
    }

    Date newDate() {
        return new Date();
    }

    Date timestamp() {
        return new Date();
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date nowDate() {
        return new Date();
    }

    Date dateNow() {
        // Like the other Date methods here, this builds a new Date on every call.
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date clockDate() {
        return new Date();
    }
}
