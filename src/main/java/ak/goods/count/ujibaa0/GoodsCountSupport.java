/*
 * Plain class with no Android dependency and no fields, so every instance behaves the same and
 * calls may come in any order. Four clock checks read the wall clock repeatedly and print whether
 * time went back, stayed, or moved on. One method always throws a wrapped exception. Two static
 * methods print Hello. Several methods run a ten-step empty loop, and one returns a new Date.
 */
package ak.goods.count.ujibaa0;

import java.util.Date;

public class GoodsCountSupport {


    /**
     * The equality branch compares t1 with a third read, not the second. So t1 = 7, then 7, then 8
     * prints the forward message even though the second read matched.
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


    /**
     * Wall-clock reads can go backwards after a system time change, which is the only way the
     * first message can print.
     */
    void checkClockStall() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    void verifyClock() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");

    }

    /**
     * Never returns. The checked exception is wrapped so the method needs no throws clause.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Static, and ignores s entirely, so any argument, including null, prints Hello.
     */
    public static void printHello(String[] s) {
        System.out.println("Hello");
    }



    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }


/**
 * The counter starts at 0 and stops when it reaches 10, with nothing done per step.
 */
void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }
    void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }




    void waitTicks() {
        for (int i = 0; i < 10; i++) { }
    }
    void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Returns a new Date stamped with the current time.
     */
    Date freshDate() {
        return new Date();
    }
    void burnCycles() {
        for (int i = 0; i < 10; i++) { }
    }
}
