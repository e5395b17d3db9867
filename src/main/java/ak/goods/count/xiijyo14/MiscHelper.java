/*
 * A field-free class of independent methods. Two compare successive readings of
 * System.currentTimeMillis, three always throw a wrapped exception, two print a constant greeting,
 * four loop ten times with empty bodies, and two return a new Date.
 */
package ak.goods.count.xiijyo14;

import java.util.Date;

public class MiscHelper {
    /**
     * then is read once, and each branch test makes its own later read. With reads of 1000, 1000
     * and 1000, the less-than test fails, the equality test holds, and "Time stood still!" prints.
     */
    void checkClockLeft() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * every call throws.
     */
    void raiseOneFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTwoFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRight() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseThreeFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The labelList argument is not read, so the output is always "Hello".
     */
    public static void printHeader(String[] labelList) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] labelList) {
        System.out.println("Hello");
    }

    void spinFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getLastDate() {
        return new Date();
    }

    void spinThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getNextDate() {
        return new Date();
    }
}
