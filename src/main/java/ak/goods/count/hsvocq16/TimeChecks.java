/*
 * Standalone helpers that keep no fields and never call one another. Three methods compare two
 * clock readings and print which way time seemed to move. Two always throw an unchecked exception
 * that wraps a checked one. Three static methods print the same greeting, three run an empty
 * ten-step loop, and two return a new Date for the current instant.
 */
package ak.goods.count.hsvocq16;

import java.util.Date;

public class TimeChecks {
    void checkTimeOrder() {
        // t1 is the baseline. Each later test takes its own fresh reading, so the less-than test
        // and the equality test each compare t1 with a different sample.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeStillness() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // Wrapping in RuntimeException means the method needs no throws clause. The caller
            // gets the original Exception, with message Failed, through getCause.
            throw new RuntimeException(e);
        }
    }
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeFlow() {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void spinTenTurns() {
        // i counts from 0 through 9 and the body is empty, so the only effect is the time spent.
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenSteps() {
        for(int i = 0; i < 10; i++) {
        }
    }
    Date newDate() {
        return new Date();
    }
    Date currentDate() {
        return new Date();
    }
    void spinTenRounds() {
        for(int i = 0; i < 10; i++) {
        }
    }
}
