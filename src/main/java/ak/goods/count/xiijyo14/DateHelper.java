/*
 * Plain helpers with no fields and no dependencies between them. The clock checks take a baseline
 * from System.currentTimeMillis(), compare later reads against it, and print which of three cases
 * occurred. The throw helpers always end in a RuntimeException wrapping a checked "Failed"
 * exception. The static methods print "Hello", and the Date methods return a fresh current-time
 * object on each call.
 */
package ak.goods.count.xiijyo14;

import java.util.Date;

public class DateHelper {
  
    /**
     * Two or three clock reads occur per call. For example, t1 = 10, then a read of 11 fails the
     * less-than test, then a read of 11 fails the equality test, so "moving forward" prints.
     */
    void checkClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Callers always get a RuntimeException; unwrap it with getCause() to reach the original
     * checked exception.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockState() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The parameter is ignored, so this prints "Hello" whatever array, or null, is passed.
     */
    public static void sayHello(String[] args) {
        System.out.println( "Hello");
    }

    public static void printHello(String[] args) {
        System.out.println( "Hello");
    }

    /**
     * Counts i from 0 to 9 with nothing in the body, so it returns without any visible effect.
     */
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        for (int attempt = 0; attempt < 10; attempt++) {
        }
    }

    /**
     * Returns a new mutable Date; changing it does not affect later calls.
     */
    Date currentDate() {
        return new Date();
    }

    Date systemDate() {
        return new Date();
    }

    Date timestampNow() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

}
