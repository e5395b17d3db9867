/*
 * A plain class with no Android dependency and no fields, grouping standalone methods. Some read
 * the wall clock and print whether later reads were earlier, equal or later; one always throws a
 * wrapped exception; static methods print a greeting; others return new Date objects or run a
 * ten-step counter. Because no state is shared, an instance can call these in any order.
 */
package ak.goods.count.mdtdqx23;

import java.util.Date;

public class SixthSampleHelper {

    /**
     * Reads the clock once into anchorTime, then again inside each condition. The middle branch
     * needs the third read to match the stored value exactly, to the millisecond.
     */
    void compareClockWithAnchor() {
        long anchorTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < anchorTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchorTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void compareClockWithCursor() {
        long cursorTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < cursorTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cursorTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockWithProbe() {
        long probeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < probeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == probeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Cannot complete normally. The thrown RuntimeException wraps a checked Exception carrying the
     * message "Failed".
     */
    void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockWithSample() {
        long sampleTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < sampleTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sampleTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and argument-free in practice, because args is never read.
     */
    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Increments from 0 and stops at 10, so the body runs exactly ten times.
     */
    void spinLoopL() {
        int spinLoopL = 0;
        while (spinLoopL < 10) {
            spinLoopL++;
        }
    }

    void spinLoopM() {
        int spinLoopM = 0;
        while (spinLoopM < 10) {
            spinLoopM++;
        }
    }

    /**
     * Each call constructs its own Date holding the current time, and no instance is cached.
     */
    Date createDateEntry() {
        Date dateEntry = new Date();
        return dateEntry;
    }

    Date createDateLabel() {
        Date dateLabel = new Date();
        return dateLabel;
    }

    void spinLoopN() {
        int spinLoopN = 0;
        while (spinLoopN < 10) {
            spinLoopN++;
        }
    }

    void spinLoopO() {
        int spinLoopO = 0;
        while (spinLoopO < 10) {
            spinLoopO++;
        }
    }
}
