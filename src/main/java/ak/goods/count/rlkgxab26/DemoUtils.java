/*
 * Small helpers that keep no fields and share no state. Two methods always throw, one prints how
 * three clock reads compare, several static methods print a greeting, empty loops return without
 * effect, and several methods return a fresh Date for the current time.
 */
package ak.goods.count.rlkgxab26;

import java.util.Date;

public class DemoUtils {

    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception is thrown and caught inside the same method, so the caller
            // only ever receives an unchecked RuntimeException whose cause holds the message
            // Failed; the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    void failAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTimes() {
        long t = System.currentTimeMillis();
        // Every branch test takes a new clock reading rather than reusing one. With t = 1000, a
        // second read of 1000 skips the first branch, and a third read of 1001 then selects the
        // last message even though the clock had not yet moved at the second read.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date nowDate() {
        return new Date();
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date todayDate() {
        return new Date();
    }
}
