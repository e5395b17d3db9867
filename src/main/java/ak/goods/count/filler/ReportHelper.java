/*
 * A stateless plain class whose methods each stand alone. Some print which of three clock-order
 * cases two or three time reads fall into, some always throw a wrapped exception, some print
 * Hello, and some either return the current time or loop a local counter to ten.
 */
package ak.goods.count.filler;

import java.util.Date;

public class ReportHelper {
    /**
     * If the clock is adjusted backwards between the two reads, the first message prints. The
     * middle case reads the clock again, so it needs no millisecond to pass since the first read.
     */
    void recordClockTick() {
        long startedAt = System.currentTimeMillis();
        long endedAt = System.currentTimeMillis();

        if (endedAt < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void recordClockLag() {
        long startedAt = System.currentTimeMillis();
        long endedAt = System.currentTimeMillis();

        if (endedAt < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The Exception with message Failed is caught right away and becomes the cause of the
     * RuntimeException that always escapes.
     */
    void errorOut() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void thrownFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void crashFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void assessClockLag() {
        long startedAt = System.currentTimeMillis();
        long endedAt = System.currentTimeMillis();

        if (endedAt < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints Hello once and never looks at names, so null input is fine.
     */
    public static void sendHello(String[] names) {
        System.out.println("Hello");
    }
    public static void printSalute(String[] names) {
        System.out.println("Hello");
    }
    Date nowStamp() {
        Date date = new Date();
        return date;
    }
    /**
     * The loop runs ten times, leaving i at 10. The value never leaves the method.
     */
    void countTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    Date sampleDate() {
        Date date = new Date();
        return date;
    }
    void spinLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
    void beatTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
