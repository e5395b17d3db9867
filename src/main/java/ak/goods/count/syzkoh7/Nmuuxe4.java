/*
 * A plain class with no fields and no Android ties, whose methods each stand alone. Several read
 * the wall clock two or three times and print which way it seemed to move. Two count an empty loop
 * to ten, others return a new Date of the current time, and one static method prints a greeting.
 * No method depends on another having run, so they can be called in any order.
 */
package ak.goods.count.syzkoh7;

import java.util.Date;

public class Nmuuxe4 {


    /**
     * The first reading is kept in snapshot_ts, and each comparison then takes a fresh reading. So
     * the less-than branch fires only if the clock was set back between calls, and the equality
     * branch fires only if the third reading lands in the same millisecond as the first.
     */
    void checkClockDrift() {
        long snapshot_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < snapshot_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == snapshot_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }




    /**
     * Runs ten empty iterations and returns; nothing outside the loop counter changes.
     */
    void runIdleLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }
    void spinEmptyLoop() {
        final int PAUSES = 10;

        for (int k = 0; k < PAUSES; k++) {

        }
    }





    /**
     * Uses the same comparison as checkClockDrift. For example, readings 500 then 499 print the
     * time-travelling line, and no third reading is taken.
     */
    void verifyClockOrder() {
        long snapshot_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < snapshot_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == snapshot_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date on each call, so a caller may change it with setTime without
     * affecting other callers.
     */
    Date getSystemDateValue() {
        return new Date();
    }

    void detectClockSkew() {
        long snapshot_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < snapshot_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == snapshot_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSample() {
        return new Date();
    }




    /**
     * Output goes only to System.out and the method returns nothing, so a caller cannot learn
     * which branch ran.
     */
    void compareClockReadings() {
        long snapshot_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < snapshot_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == snapshot_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockJitter() {
        long snapshot_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < snapshot_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == snapshot_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The args array is never read, so null or empty input makes no difference to the printed
     * Hello.
     */
    public static void printHelloWorld(String[] args) {
        String greeting = "Hello";


        System.out.println(greeting);
    }

    Date getTodayValue() {
        return new Date();
    }
    void probeClockDirection() {
        long snapshot_ts = System.currentTimeMillis();
        if(System.currentTimeMillis() < snapshot_ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == snapshot_ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    /**
     * The Date reflects the moment it was built, to the millisecond; no value is kept between
     * calls.
     */
    Date getClockDate() {
        return new Date();
    }


}
