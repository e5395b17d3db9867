/*
 * A field-free helper class whose methods share nothing: four always throw, one compares clock
 * reads, four static methods print "Hello", and the rest loop idly or return new Date objects.
 */
package ak.goods.count.filler3;

import java.util.Date;

public class StockDummyHelper {

    /**
     * Control always leaves through the RuntimeException; the catch block turns the checked
     * Exception into an unchecked one, so no throws clause is needed.
     */
    void raiseTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDrift() {
        long syncAnchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < syncAnchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == syncAnchor) {
            // With syncAnchor at 3000, reads of 3000 and then 3000 print this; the equality test
            // uses a fresh read, not the one that passed the first test.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        return new Date();
    }

    void spinDelay() {
        for (int i = 0 ; i < 10 ; i++) {
        }
    }

    Date currentTimestamp() {
        return new Date();
    }

    void waitBriefly() {
        for (int i = 0 ; i < 10 ; i++) {
        }
    }
}
