/*
 * A plain class with no fields, in which each method stands alone: it throws a wrapped exception,
 * prints "Hello", runs an empty ten-step loop or returns a new Date.
 */
package ak.goods.count.qojylob40;

import java.util.Date;

public class SampleUtils {


    /**
     * The checked "Failed" Exception is wrapped in a RuntimeException, so every call ends by
     * throwing.
     */
    void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Prints "Hello" whatever args holds, including null.
     */
    public static void sayHelloEcho(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloPrint(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHelloLog(String[] args) {
        System.out.println("Hello");
    }


    void spinDelay() {
        for (int i = 0; i < 10; i++) ;
    }


    /**
     * Each call builds a new Date set to the current time, to the millisecond.
     */
    Date nowDateValue() {
        return new Date();
    }


    Date currentDateStamp() {
        return new Date();
    }


    void spinCount() {
        for (int i = 0; i < 10; i++) ;
    }


    Date todayDateStamp() {
        return new Date();
    }


    Date currentDateMoment() {
        return new Date();
    }
}
