/*
 * A plain class with no fields, whose instance methods act only on the system clock and standard
 * output. Its methods compare successive clock reads, throw wrapped exceptions unconditionally,
 * loop without effect, or return new Date objects. Because nothing is shared, any method can be
 * called independently.
 */
package ak.goods.count.hjcqkhb33;

import java.util.Date;

public class DemoHelper {
    void checkClockDrift() {
        // System.currentTimeMillis is wall-clock time. If the system clock is set back between
        // this read and the next, the first branch prints "Time travelling, woo hoo!".
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void raiseWrappedFailure() {
        // Every call throws a RuntimeException whose getCause() is an Exception with the message
        // "Failed", so code after a call is never reached.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void rethrowAsRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void wrapFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void spinTenTimes() {
        // The loop has no body and returns after exactly ten iterations, with i going from 0 to 9.
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * The Date factories here are identical. Each one allocates a separate Date set to the moment
     * of the call.
     */
    Date currentDate() { return new Date(); }
    Date dateNow() { return new Date(); }
    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    Date todayDate() { return new Date(); }
    Date timestampNow() { return new Date(); }
}
