/*
 * Gathers unrelated helpers in a plain class with no fields and no Android dependencies. Clock
 * methods print how fresh currentTimeMillis readings compare with a baseline. Throw methods
 * convert a checked Exception into a RuntimeException, and the Date methods each return a new Date
 * for the current instant.
 */
package ak.goods.count.fofbvu20;

import java.util.Date;

public class ClockProbe extends Object {
    /**
     * Example: baseline 1500, then reads of 1502 and 1503 fail both tests, so the forward message
     * prints.
     */
    void checkClockState() {
    long baseline = System.currentTimeMillis();
    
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
  
  void throwWrappedFailure() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Exits only by throwing. getCause() on the result returns the "Failed" Exception.
   */
  void throwWrappedError() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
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
   * Static, and args is never read.
   */
  public static void printIntro(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }
  
  public static void showHello(String[] args) {
    System.out.println("Hello");
  }
  
  Date createCurrentDate() {
    return new Date();
  }
  
  Date createTimestampDate() {
    return new Date();
  }
  
  Date createNowDate() {
    return new Date();
  }
  
  /**
   * Each Date method creates its own object, so changing one result leaves later results
   * unaffected.
   */
  Date createClockDate() {
    return new Date();
  }
  
  Date createDateStamp() {
    return new Date();
  }
}
