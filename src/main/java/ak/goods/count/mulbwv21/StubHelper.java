/*
 * Holds static printers that write "Hello" whatever their arguments, plus instance helpers with no
 * shared state: Date getters, empty loops and methods that always throw.
 */
package ak.goods.count.mulbwv21;

import java.util.Date;

public class StubHelper {
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each of the four getters returns a new Date for the current time, never a stored one.
     */
    Date currentDate() {
        return new Date();
    }
    Date todayDate() {
        return new Date();
    }
    Date nowDate() {
        return new Date();
    }
    Date currentTimestamp() {
        return new Date();
    }
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
    void idleTenCycles() {
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed"; no call
     * returns normally.
     */
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
