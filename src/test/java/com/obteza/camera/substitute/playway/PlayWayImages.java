package com.obteza.camera.substitute.playway;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Test photos (a face is a patch of skin colour) and a wait that runs the main looper. */
final class PlayWayImages {
    static final int SKIN = Color.rgb(220, 170, 140);
    static final int BACKGROUND = Color.rgb(60, 90, 140);

    private PlayWayImages() {
    }

    /** A 96 x 96 photo on a blue background with the given face squares (left, top, size). */
    static byte[] photo(int background, int[]... faces) {
        return photo(96, background, faces);
    }

    static byte[] photo(int side, int background, int[]... faces) {
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(background);
        for (int[] face : faces) {
            for (int y = face[1]; y < face[1] + face[2]; y++) {
                for (int x = face[0]; x < face[0] + face[2]; x++) {
                    bitmap.setPixel(x, y, SKIN);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    static byte[] portrait() {
        return photo(BACKGROUND, new int[]{30, 34, 36});
    }

    static File write(File dir, byte[] bytes) throws IOException {
        File file = new File(dir, "photo_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Runs the main looper until the condition holds; the effect services answer on other threads. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
