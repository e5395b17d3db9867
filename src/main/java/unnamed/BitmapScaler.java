package unnamed;

import android.graphics.Bitmap;

/** Scales a bitmap to a given size; a bitmap that could not be decoded (null) stays null. */
public final class BitmapScaler {
    private BitmapScaler() {
    }

    public static Bitmap scale(Bitmap src, int width, int height) {
        if (src == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(src, width, height, true);
    }
}
