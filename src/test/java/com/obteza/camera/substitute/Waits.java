package com.obteza.camera.substitute;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import java.util.function.BooleanSupplier;

/** Test helper: runs the main looper until work done on other threads (IO dispatcher, Glide) has come back. */
public final class Waits {
    private Waits() {
    }

    /**
     * Lets the other loopers (the analytics SDK's threads among them) finish what the test's screens gave them, so that
     * none of it is still running when the test ends: an SDK thread that writes its preferences after its test has
     * ended waits forever, holding the SDK's store lock, and the next test's start then waits on that lock.
     */
    public static void settle() throws InterruptedException {
        for (int round = 0; round < 3; round++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper == Looper.getMainLooper() || !looper.getThread().isAlive()) {
                    continue;
                }
                CountDownLatch done = new CountDownLatch(1);
                if (new Handler(looper).post(done::countDown)) {
                    done.await(2, TimeUnit.SECONDS);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }
}
