/*
 * Groups stand-alone routines with no fields and no calls between them. Five print a verdict on
 * whether System.currentTimeMillis moved between readings, and four always end in a
 * RuntimeException wrapping a checked Exception. The rest print Hello, return a new Date, or count
 * to ten with an empty loop. Since nothing is shared, the methods can be called in any order
 * without affecting one another, though their printed lines may interleave.
 */
package ak.goods.count.gnhokcb28;

import java.util.Date;

public class ClockDiagnostics {
  void checkClockMonotonic() {
    // Two close reads often fall in the same millisecond, so Time stood still is a normal result,
    // provided the third read also lands in that millisecond.
    long firstTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < firstTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == firstTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void rethrowFailure() {
    try {
      // Wrapping lets the method leave out a throws clause, and the original Exception stays
      // reachable through getCause.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void logClockState() {
    long firstTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < firstTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == firstTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockOrder() {
    long firstTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < firstTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == firstTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void probeClockTick() {
    long firstTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < firstTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == firstTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure() {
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

  void inspectClockProgress() {
    long firstTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < firstTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == firstTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingOne(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentTime() {
    return new Date();
  }

  void spinIdle() {
    // The loop body is empty, so the ten passes leave no result.
    for (int i=0 ; i<10 ; i++) {
    }
  }

  Date getSnapshotTime() {
    return new Date();
  }
}
