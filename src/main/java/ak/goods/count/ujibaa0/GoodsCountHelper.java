/*
 * Plain helper class with no fields and no Android types. Its methods share nothing and can be
 * called in any order. Four throw methods always end in a RuntimeException wrapping a checked
 * exception. Two clock checks print how successive wall-clock reads compare. Three static methods
 * print Hello. Two loops count to ten with no effect, and two date methods return the current
 * time.
 */
package ak.goods.count.ujibaa0;

import java.util.Date;

public class GoodsCountHelper {




    /**
     * Throws a checked Exception inside try and rethrows it from catch as a RuntimeException, so
     * the method never completes normally.
     */
    void throwPlain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





    /**
     * Up to three clock reads. With t1 = 100, a second read of 100 and a third of 101 reach the
     * else branch and print the forward message.
     */
    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }








    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }









    /**
     * Prints Hello. The s parameter is never read, so it may be null.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }






    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }










    public static void printWelcome(String[] s) {
        System.out.println("Hello");
    }


    Date currentDate() {
        return new Date();
    }
    /**
     * Ten empty iterations with nothing computed.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }
    void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }


    /**
     * Returns a new Date for the instant of the call, a separate object each time.
     */
    Date freshDate() {
        return new Date();
    }
}
