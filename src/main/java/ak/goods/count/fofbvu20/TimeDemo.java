/*
 * Holds standalone helpers that share no fields and never call one another, so any can run in any
 * order. Several methods take a System.currentTimeMillis() baseline and print how later readings
 * compare with it. Others wrap a checked Exception in a RuntimeException, print a fixed greeting,
 * or run an empty counting loop.
 */
package ak.goods.count.fofbvu20;

public class TimeDemo extends Object {
    /**
     * The clock is read up to three times: once for the baseline, once for the less-than test and
     * again for the equality test. The equality branch therefore checks a third reading. Example:
     * baseline 1000, second read 1000, third read 1001 prints the forward message.
     */
    void checkClockState() {
    long baseline = System.currentTimeMillis();
    
    // This can only be true if the wall clock is set back between the two reads, because
    // currentTimeMillis follows system time.
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void compareClockWithStart() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void logClockProgress() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  /**
   * This never returns normally. The checked Exception is caught at once and rethrown as an
   * unchecked RuntimeException with it as the cause, so callers need no throws clause.
   */
  void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  void verifyClockMonotonic() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void testClockOrder() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void probeClockSkew() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void reportClockDirection() {
    long baseline = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < baseline) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == baseline) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  /**
   * args is never read, so null or empty input changes nothing. Each call prints one line to
   * standard output.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  
  public static void showHello(String[] args) {
    System.out.println("Hello");
  }
  
  public static void displayGreeting(String[] args) {
    System.out.println("Hello");
  }
  
  /**
   * i runs from 0 to 9 with an empty body, and nothing outside the loop is read or changed.
   */
  void spinEmptyLoop() {
    for (int i = 0; i < 10; i++) { }
  }
}
