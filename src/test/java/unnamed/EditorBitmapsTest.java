package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import top.zibin.luban.OnCompressListener;

/** The editor's picture rules: the sampling that fits a picture to the screen, and a picked picture's compression. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorBitmapsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theSampleKeepsThePictureCoveringTheBoxInEitherOrientation() {
        assertEquals(2, BitmapManager.sampleSize(4000, 3000, 1080, 1920));
        assertEquals(2, BitmapManager.sampleSize(3000, 4000, 1080, 1920));
        assertEquals(4, BitmapManager.sampleSize(8640, 4860, 1080, 1920));
        assertEquals(1, BitmapManager.sampleSize(800, 600, 1080, 1920));
    }

    @Test
    public void aPickedPictureIsCompressedToAJpegAtTheScreensSize() throws Exception {
        // The test screen is 320 x 470 pixels: a 1300 x 1900 picture is decoded at a quarter.
        File picked = new File(folder.getRoot(), "photo.png");
        assertTrue(BitmapManager.saveBitmap(Bitmap.createBitmap(1300, 1900, Bitmap.Config.ARGB_8888), picked.getPath()));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File[] result = new File[1];
        Throwable[] error = new Throwable[1];
        ImageFileHelper.INSTANCE.addImage(activity, picked.getPath(), new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                result[0] = file;
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }
        });
        long deadline = System.currentTimeMillis() + 20000;
        while (result[0] == null && error[0] == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no file, error " + error[0], result[0]);
        assertTrue(result[0].getName().endsWith(".jpg"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result[0].getPath(), bounds);
        assertEquals(325, bounds.outWidth);
        assertEquals(475, bounds.outHeight);
        assertEquals("image/jpeg", bounds.outMimeType);
    }
}
