/*
 * Stand-in for Luban (top.zibin.luban, an image compression library no registry serves): each
 * loaded picture is compressed on a worker thread, decoded with the power-of-two sample size that
 * brings its longer side to at most 1280 px and written as a JPEG (quality 60) to the target
 * folder (the app's cache by default); a file under the ignoreBy size (KB) is handed back as it is.
 * The listener hears onStart, then onSuccess(file) or onError, on the main thread, for each picture.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;

    private final Context context;
    private final List<File> sources = new ArrayList<>();
    private File targetDir;
    private int ignoreByKb = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context.getApplicationContext());
    }

    public Luban load(String path) {
        sources.add(new File(path));
        return this;
    }

    public Luban load(File file) {
        sources.add(file);
        return this;
    }

    /** Files of at most this many KB are not compressed. */
    public Luban ignoreBy(int kb) {
        ignoreByKb = kb;
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = new File(dir);
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        for (File source : sources) {
            main.post(() -> { if (listener != null) listener.onStart(); });
            new Thread(() -> {
                try {
                    File out = compress(source);
                    main.post(() -> { if (listener != null) listener.onSuccess(out); });
                } catch (IOException e) {
                    main.post(() -> { if (listener != null) listener.onError(e); });
                }
            }).start();
        }
    }

    private File compress(File source) throws IOException {
        if (!source.isFile()) throw new IOException("no such picture: " + source);
        if (source.length() <= ignoreByKb * 1024L) return source;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) throw new IOException("not a picture: " + source);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) throw new IOException("not a picture: " + source);
        File dir = targetDir != null ? targetDir : new File(context.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream)) throw new IOException("not written: " + out);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
