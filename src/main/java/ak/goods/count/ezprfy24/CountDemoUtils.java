/*
 * Holds independent helpers without fields: several print the same greeting, some compare clock
 * readings or throw, and five return the current time as a Date. Each method is self-contained, so
 * none relies on another having been called first.
 */
package ak.goods.count.ezprfy24;

import java.util.Date;

public class CountDemoUtils {
  
  /**
   * The argument is ignored, so null or any array gives the same output.
   */
  public static void printGreeting(String[] args) {
  System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three separate clock reads feed the two tests. The middle and last reads can differ, so the
     * chosen message depends on both later readings, not just one.
     */
    void compareClockTicks() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
            } 
        else if (System.currentTimeMillis() == marker) {
        System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

   /**
    * Never completes normally; the caller gets a RuntimeException whose cause is the Exception
    * carrying Failed.
    */
   void raiseFailure() { 
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } 
        else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Each of these five methods returns a new Date for the moment of the call, so results from
     * consecutive calls are distinct objects.
     */
    Date clockDate() { return new Date(); }

    Date todayDate() { return new Date(); }

    Date currentDate() { return new Date(); }

    Date nowDate() { return new Date(); }

    Date timestampDate() { return new Date(); }
}
