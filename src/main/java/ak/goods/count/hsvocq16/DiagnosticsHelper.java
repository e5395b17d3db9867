/*
 * Plain helper class with no fields and no Android dependencies. Three methods take a baseline
 * clock reading and print whether later readings were earlier than, equal to or after it. Three
 * always throw a RuntimeException that wraps a checked Exception. Five static methods print Hello
 * and ignore their argument, and three run an empty ten-step loop.
 */
package ak.goods.count.hsvocq16;

public class DiagnosticsHelper {
    void checkTimeOrder() {
        // Each branch condition reads the clock anew, so the equality check compares t1 with a
        // different reading from the less-than check.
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
            // Because the checked Exception is wrapped, no throws clause is needed, and callers
            // can recover the original through getCause.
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
    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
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
    public static void printSalute(String[] args) {
        // args is ignored, so passing null or an empty array prints the same line.
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    void spinTenCycles() {
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenPasses() {
        for(int i = 0; i < 10; i++) {
        }
    }
    void spinTenRounds() {
        // The loop runs exactly ten iterations and changes no state.
        for(int i = 0; i < 10; i++) {
        }
    }
}
