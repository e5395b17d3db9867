/*
 * Stateless helper class whose methods share nothing and depend on no call order. Each one wraps a
 * checked exception in an unchecked one, prints a greeting, returns the current time or loops
 * without effect.
 */
package ak.goods.count.padding;

import java.util.Date;

public class Filler {

    /**
     * The catch always rethrows, so the caller gets a RuntimeException with the original "Failed"
     * exception as its cause.
     */
    void throwWrappedAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, even when null; it only writes Hello and a line break to standard
     * output.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }
    /**
     * A new Date object per call, so one caller changing it does not affect another.
     */
    Date currentDateAlpha() {
        return new Date();
    }

    Date currentDateBeta() {
        return new Date();
    }

    Date currentDateGamma() {
        return new Date();
    }

    Date currentDateDelta() {
        return new Date();
    }

    Date currentDateEpsilon() {
        return new Date();
    }

    /**
     * Ten passes with an empty body and nothing changed, so it returns with no result or side
     * effect.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
