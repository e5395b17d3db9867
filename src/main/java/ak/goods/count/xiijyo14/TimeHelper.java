/*
 * Standalone helpers with no fields, so calls share no state and can run in any order. The clock
 * checks read System.currentTimeMillis() more than once and print one of three messages. The throw
 * helpers always end in an unchecked exception. The Date helpers return a fresh timestamp on every
 * call.
 */
package ak.goods.count.xiijyo14;

import java.util.Date;

public class TimeHelper {
  
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
     * callers get a RuntimeException whose getCause() holds the "Failed" exception.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison takes its own clock reading. For example, with first = 1000, a second read
     * of 1000 fails the less-than test, then a third read of 1001 fails the equality test, so
     * "moving forward" prints.
     */
    void checkClockOrder() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == first) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Not a program entry point, since only a method named main qualifies; args is ignored.
     */
    public static void sayHello(String[] args) {
        System.out.println( "Hello");
    }

    public static void printHello(String[] args) {
        System.out.println( "Hello");
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Builds a new mutable Date on each call, so a caller that changes it affects no other caller.
     */
    Date currentDate() {
        return new Date();
    }

    void pauseLoop() {
        for (int repeat = 0; repeat < 10; repeat++) {
        }
    }

    void waitLoop() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date nowDate() {
        return new Date();
    }

    Date timestampNow() {
        return new Date();
    }

}
