/*
 * A stateless utility class whose instance methods throw wrapped exceptions, compare clock reads,
 * or loop without effect, and whose static methods print Hello.
 */
package ak.goods.count.hjcqkhb33;

public class DebugUtils {
    void raiseWrappedFailure() {
        // This method never completes normally. It always throws a RuntimeException whose cause is
        // a checked Exception with the message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkClockDrift() {
        // Each branch test reads the clock again. The equal case therefore needs the third read to
        // match start; for example, 700 followed by 700 and 700 prints "Time stood still!".
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)      System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else                                           System.out.println("Ok, time still moving forward");
    }
    void raiseWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The static print methods ignore their argument and write Hello to standard output.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    void rethrowAsRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void spinTenTimes() {
        // The loop has no body, so the method only counts i from 0 to 10 and returns.
        for (int i = 0; i < 10; i++) {}
    }
    public  static void  printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printFarewell(String[] args) { System.out.println("Hello"); }
    public  static void  printNotice(String[] args) { System.out.println("Hello"); }
    public static  void  printBanner(String[] args) { System.out.println("Hello"); }
    void wrapFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void propagateFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
}
