/*
 * A plain class with no Android or analytics dependencies and no fields. It holds the same
 * standalone helpers found in the activities of this package: clock-reading comparisons,
 * always-throwing wrappers, Hello printers, Date factories and empty loops. The methods neither
 * call one another nor share state, so they can be used in any order.
 */
package ak.goods.count.asmrhjb35;

import java.util.Date;

public class DemoHelper {
    /**
     * before is the first reading. The less-than test and the equality test each read the clock
     * afresh, so with before = 42 and reads of 42 then 43, the forward message prints.
     */
    void checkTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws a RuntimeException wrapping the checked Exception; raiseWrappedError and
     * failWithWrapped do the same.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSequence() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Both printHello variants ignore args and write Hello to standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the time of the call; getCurrentDateAlt is the same.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * The loop runs i from 0 to 9 with no body; the Alt, Third and Fourth variants are identical.
     */
    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDateAlt() {
        return new Date();
    }

    void runEmptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
