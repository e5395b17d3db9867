/*
 * A class with no fields whose methods each stand alone. Some compare successive clock reads and
 * print which way time seemed to move, some print a greeting, some return Date objects for the
 * current moment and some run empty loops. No method reads anything another one writes, so they
 * can be called in any order.
 */
package ak.goods.count.mulbwv21;

import java.util.Date;

public class CountHelper {
    /**
     * t1 and the two comparisons each use their own clock read. A clock set backwards between the
     * first two reads prints the first message, and a repeat of t1 on the second read makes the ==
     * test depend on a third read.
     */
    void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStable() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The greeting methods all print the same fixed line and never look at args.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The Date getters each build a new Date on every call, so they never share one instance.
     */
    Date getCreatedDate() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
    }

    /**
     * The loop ends after ten passes with an empty body and returns nothing.
     */
    void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getStartDate() {
        return new Date();
    }
}
