/*
 * A plain class with no Android dependencies and no fields, holding independent instance helpers
 * and one static method. The helpers compare successive clock readings and print the result, throw
 * a RuntimeException wrapping a checked Exception, spin through a ten-pass empty loop, or return
 * the current Date. There is no lifecycle and no required call order, and any instance can run any
 * method.
 */
package ak.goods.count.xiijyo14;

import java.util.Date;

public class SampleHelper2 {

    void checkClockFirst() {
        // The start time is captured once. Each comparison below then calls the clock again, so a
        // slow thread can move from the first test to the second across a millisecond boundary.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            // The throw happens unconditionally inside the try, so the catch always runs and the
            // method never completes. Only one exception object, wrapped once, reaches the caller.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSecond() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockThird() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFourth() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The method is static and the parameter is ignored, so it can be called with null and it
     * always prints "Hello".
     */
    public static void sayHello(String [] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        int count = 10;
        // The empty body runs exactly ten times, for i from 0 to 9.
        for (int i = 0; i < count; i++) {
        }
    }

    Date createDate() {
        // Each call returns a newly allocated Date set to the time of the call.
        return new Date();
    }
}
