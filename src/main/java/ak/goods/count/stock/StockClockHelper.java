/*
 * A plain class of independent helpers with no fields and no Android dependencies. Two clock
 * checks compare wall-clock readings and print a verdict, four wrappers always throw an unchecked
 * exception, two static methods print a greeting, and five loops spin ten times. No member calls
 * another, so there is no required order.
 */
package ak.goods.count.stock;

public class StockClockHelper {

    void checkClockPulse() {

        // The tests below re-read the clock instead of using one saved second value. Baseline 200
        // followed by reads of 200 and 201 prints the forward message.
        long timeBefore = System.currentTimeMillis();

        // True only if system time was set back between reads.
        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedBreach() {
        try {
            // Converted at once by the catch, so the caller always sees RuntimeException with this
            // as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {

        long timeBefore = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedLapse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedOverflow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; args is never inspected, so null is accepted.
     */
    public static void printBannerOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    void waitSpanLoop() {
        // Iterates ten times, i from 0 to 9, with an empty body and no side effects.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitGapLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitPeriodLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitSlotLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    void waitCycleLoop() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
