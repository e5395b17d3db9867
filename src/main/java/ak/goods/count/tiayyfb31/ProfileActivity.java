/*
 * Shows one layout and passes new intents to the analytics SDK's push tracking. Three methods
 * throw a wrapped failure every time, and three compare a saved clock reading with later ones and
 * print the result. The rest print "Hello", run an empty loop or return new Date objects. The
 * members hold no shared state.
 */
package ak.goods.count.tiayyfb31;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obteza.camera.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class ProfileActivity extends Activity {
    void throwProfileError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseProfileError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive the unchecked wrapper, with the "Failed" exception kept as its
            // cause.
            throw new RuntimeException(e);
        }
    }

    void compareProfileTime() {
        // Later reads are compared with this one. With a start of 1000 and later reads of 1002 and
        // 1003, neither the lower test nor the equal test holds, so the last message prints.
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this call; the layout is inflated only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jk_ak_goods_count_tiayyfb31_activity_tuovmh7);
    }

    void verifyProfileClock() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failProfileLoad() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareProfileClock() {
        long time_start = System.currentTimeMillis();

        if (System.currentTimeMillis() < time_start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time_start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printProfile(String[] args) {
        System.out.println("Hello");
    }
    Date getProfileDate() {
        // All five Date getters behave the same way: each builds a new Date from the current
        // clock, so results from separate calls can differ.
        return new Date();
    }
    Date getProfileTime() {
        return new Date();
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    void spinProfile() {
        for (int i = 0; i < 10; i++) {
        }
    }
    Date getProfileNow() {
        return new Date();
    }
    Date getProfileMoment() {
        return new Date();
    }
    Date getProfileStamp() {
        return new Date();
    }


}
