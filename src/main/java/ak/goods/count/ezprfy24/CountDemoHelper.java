/*
 * Groups standalone helpers with no Android dependency and no fields. The helpers print a fixed
 * greeting, compare clock readings, throw a wrapped exception, return the current Date or run an
 * empty loop. Every method works only on locals, so they can be called from any thread and in any
 * order without touching shared state.
 */
package ak.goods.count.ezprfy24;

import java.util.Date;

public class CountDemoHelper {

    /**
     * Compares a stored reading with two later ones. Because the later readings are taken
     * separately, a clock tick between them lets the final branch run even when the first re-read
     * matched.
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
     * Always throws. Wrapping the checked Exception in a RuntimeException lets the method omit a
     * throws clause while getCause() still returns the original.
     */
    void raiseFailure() { 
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

    void verifyClockOrder() {
        long originClick = System.currentTimeMillis();
        if (System.currentTimeMillis() < originClick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == originClick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * Prints one fixed line no matter what the array holds; a null array is fine since it is never
     * read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is made per call, reflecting the clock at that moment.
     */
    Date currentDate() { return new Date(); }

    /**
     * Ten empty iterations, 0 through 9; nothing is computed or returned.
     */
    void spinEmptyLoop() {
        for (int num = 0; num < 10; num++) {
        }
    }

    /**
     * With started at 200, a first re-read of 199 would print the time-travel line. Readings of
     * 200 then 200 print the standstill line, and anything else prints the forward line.
     */
    void inspectClockOrder() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    
    void busyWait() {
        for (int n = 0; n < 10; n++) {
        }
    }
}
