package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The editor's bitmaps: pictures decoded from files at no more than the screen's size (kept in a memory cache by path
 * until clear), bitmaps made to draw on, recycling, and writing a bitmap to a PNG or JPEG file.
 * A file that can't be decoded gives null.
 */
public final class BitmapManager {
    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    private BitmapManager() {
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /** The picture at path, sampled down to about the screen's size; the same bitmap again while it is cached. */
    public static Bitmap loadBitmap(String path) {
        Bitmap cached = CACHE.get(path);
        if (cached != null && !cached.isRecycled()) {
            return cached;
        }
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        Bitmap bitmap = decodeFile(path, screen.widthPixels, screen.heightPixels);
        if (bitmap != null) {
            CACHE.put(path, bitmap);
        }
        return bitmap;
    }

    /** The picture at path, decoded at the largest power-of-two reduction that still covers width x height. */
    public static Bitmap decodeFile(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The largest power of two by which a width x height picture can be divided with its long side still at least the
     * long side of the box and its short side at least the box's short side (either orientation): 4000x3000 for a
     * 1080x1920 box gives 2; a picture smaller than the box gives 1.
     */
    public static int sampleSize(int width, int height, int boxWidth, int boxHeight) {
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        int boxLong = Math.max(boxWidth, boxHeight);
        int boxShort = Math.min(boxWidth, boxHeight);
        int sample = 1;
        while (longSide / (sample * 2) >= boxLong && shortSide / (sample * 2) >= boxShort) {
            sample *= 2;
        }
        return sample;
    }

    /** Recycles the bitmap (and drops it from the cache); a recycled one is left alone. */
    public static void recycle(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        for (String key : CACHE.snapshot().keySet()) {
            if (CACHE.get(key) == bitmap) {
                CACHE.remove(key);
            }
        }
        bitmap.recycle();
    }

    public static void recycleBitmap(Bitmap bitmap) {
        recycle(bitmap);
    }

    /** Forgets the cached pictures; views that still show one keep it. */
    public static void clear() {
        CACHE.evictAll();
    }

    /** Writes the bitmap to path (JPEG for a .jpg or .jpeg name, else PNG), making its folder; false if it failed. */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        String name = path.toLowerCase();
        Bitmap.CompressFormat format = name.endsWith(".jpg") || name.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
