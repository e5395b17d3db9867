/*
 * A plain class with no fields, holding independent methods. Several store one clock reading and
 * print a message based on later reads, several always throw a RuntimeException wrapping a checked
 * Exception, three run fixed ten-step loops, and one returns a new Date. Nothing links these
 * methods, so they may be invoked in any combination or order.
 */
package ak.goods.count.mdtdqx23;

import java.util.Date;

public class SeventhSampleHelper {

    /**
     * Always throws. The caught Exception with the message "Failed" is passed as the cause, so a
     * stack trace shows both exceptions.
     */
    void throwWrappedOmission() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrack() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first test uses the second clock read and the equality test uses a third. A backward
     * clock adjustment between reads is the only way to reach the first message.
     */
    void compareClockWithGauge() {
        long gaugeTicks = System.currentTimeMillis();
        if(System.currentTimeMillis() < gaugeTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gaugeTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedDrop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison pattern, with timerValue read once. Equal readings within one millisecond
     * print the second message.
     */
    void compareClockWithMonitor() {
        long timerValue = System.currentTimeMillis();
        if(System.currentTimeMillis() < timerValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timerValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockWithTimer() {
        long timerCheckpoint = System.currentTimeMillis();
        if(System.currentTimeMillis() < timerCheckpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timerCheckpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns only by exception, as a RuntimeException with a checked cause whose message is
     * "Failed".
     */
    void throwWrappedHitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedHitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockWithGate() {
        long timerGate = System.currentTimeMillis();
        if(System.currentTimeMillis() < timerGate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timerGate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter goes from 0 to 10, ten iterations, and is discarded on return.
     */
    void spinLoopP() {
        int spinLoopP = 0;
        while (spinLoopP < 10) {
            spinLoopP++;
        }
    }

    void spinLoopQ() {
        int spinLoopQ = 0;
        while (spinLoopQ < 10) {
            spinLoopQ++;
        }
    }

    /**
     * Allocates a new Date for the current moment, so callers may modify it freely.
     */
    Date createDateHolder() {
        Date dateHolder = new Date();
        return dateHolder;
    }

    void spinLoopR() {
        int spinLoopR = 0;
        while (spinLoopR < 10) {
            spinLoopR++;
        }
    }
}
