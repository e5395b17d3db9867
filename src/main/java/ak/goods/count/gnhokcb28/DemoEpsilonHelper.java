/*
 * Gathers independent helper methods with no fields, so they can be called in any order. Five
 * compare a stored wall-clock reading with later readings and print one of three messages. Two
 * always throw an unchecked wrapper around a checked exception, and one static method prints a
 * greeting. Two run an empty ten-step loop, and three return the current time as a Date.
 */
package ak.goods.count.gnhokcb28;

import java.util.Date;

public class DemoEpsilonHelper {

    void logClockMark() {
        long t = System.currentTimeMillis();
        // If the clock advanced by a millisecond or more between reads, neither of the first two
        // tests holds and the last message prints. For example, t of 1000 and a later reading of
        // 1001 gives the third message.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void logClockPace() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedSetback() {
        // Throwing and catching here turns a checked exception into an unchecked one, so callers
        // need no try block to compile.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void throwWrappedHiccup() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
            }

    }

    void logClockRhythm() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void logClockTempo() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void logClockBeat() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printDelta(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateFour() {
        return new Date();
    }

    /**
     * Builds a separate Date on each call. Two results taken in quick succession may hold the same
     * millisecond.
     */
    Date currentDateFive() {
        return new Date();
    }

    void spinLoopSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDateSix() {
        return new Date();
    }
}
