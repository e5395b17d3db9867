/*
 * Drives ChangeFaceActivity under Robolectric with a blank 400 x 400 PNG and a 544 x 960 material
 * size, then checks the frame's size, the region of the photo the frame covers, and the crop file
 * handed to SelectPicActivity. open writes the photo and polls until the activity holds a bitmap.
 * window reads the frame's draw matrix through a recording canvas and inverts it to map the
 * frame's bounds into photo pixels. crop clicks the select button and polls for the started
 * request, and drag sends one touch gesture. Further tests cover a canceled pick and a tap before
 * any photo has loaded.
 */
package com.quaronia.finevideo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quaronia.finevideo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * The face crop of a square photo for a tall 544 x 960 material: the frame that it sizes, the part of the photo that
 * the frame shows and moves over, and the crop file of the material's size that it hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeFaceActivityTest {
    /**
     * Gives each test a fresh directory for the photo, removed when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Keeps the matrix through which a view draws its picture. */
    private static final class ShownMatrix extends Canvas {
        /**
         * Holds a copy of the matrix from the latest drawBitmap call, so after one draw pass it is
         * the photo-to-view mapping of the last bitmap drawn.
         */
        final Matrix matrix = new Matrix();

        ShownMatrix() {
            // Canvas needs a backing bitmap; 1 x 1 is enough, since the one call the test reads is
            // overridden and draws nothing.
            super(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
            // set copies the values, so later changes to the caller's matrix do not alter what was
            // recorded.
            this.matrix.set(matrix);
        }
    }

    /**
     * Writes a blank 400 x 400 PNG, opens the page with its path and the 544 x 960 size, and waits
     * for the photo to load.
     */
    private ChangeFaceActivity open() throws Exception {
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeFaceActivity.class)
                .putExtra("imageWidth", 544).putExtra("imageHeight", 960).putExtra("emojiBg", file.getPath());
        ChangeFaceActivity activity = Robolectric.buildActivity(ChangeFaceActivity.class, intent).setup().get();
        waitFor(() -> activity.getBitmap() != null);
        return activity;
    }

    /**
     * Runs queued main-looper work and sleeps 10 ms per round until the condition holds or 5 s
     * pass; on timeout it returns quietly and the caller's next assertion fails.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
    }

    /** The part of the photo under the frame, in the photo's pixels. */
    private static RectF window(View frame) {
        ShownMatrix canvas = new ShownMatrix();
        frame.draw(canvas);
        Matrix toPhoto = new Matrix();
        // invert fails only for a singular matrix, such as one with a zero scale.
        assertTrue(canvas.matrix.invert(toPhoto));
        RectF window = new RectF(0, 0, frame.getWidth(), frame.getHeight());
        // Maps the frame's own bounds back into photo pixels: if the photo is drawn at scale 2 and
        // shifted by -100, view x 0 to 200 becomes photo x 50 to 150.
        toPhoto.mapRect(window);
        return window;
    }

    private static ShadowActivity.IntentForResult crop(ChangeFaceActivity activity) {
        activity.findViewById(R.id.btn_select_pic).performClick();
        // A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local variable.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // Each call removes the entry it returns, so a later crop gets its own start and not an
        // earlier one.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    private static void drag(View view, float dx) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down at x 200, then a single move and the up at 200 + dx, all at y 100, so the whole
            // offset arrives in one step.
            float x = action == MotionEvent.ACTION_DOWN ? 200 : 200 + dx;
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, 100, 0);
            view.dispatchTouchEvent(event);
            // Returns the event to the pool once dispatched.
            event.recycle();
        }
    }

    @Test
    public void theFramedPartOfThePhotoIsCroppedAtTheMaterialsSizeAndPassedOn() throws Exception {
        ChangeFaceActivity activity = open();
        // the frame: the material's shape, as tall as the page leaves it, less a 24 dp margin above and below
        View frame = activity.getClipView();
        // 24 dp in pixels: at density 2 this is 48, so a 1000 px container gives a 904 px frame.
        int margin = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        assertEquals(activity.findViewById(R.id.fl_container).getHeight() - 2 * margin, frame.getHeight());
        // 544 / 960 is about 0.567; the 0.01 slack covers whole-pixel width and height.
        assertEquals(544f / 960, frame.getWidth() / (float) frame.getHeight(), 0.01f);

        // the photo fills the frame, centred: the frame shows its whole height and its middle
        int side = activity.getBitmap().getWidth();
        // side is the loaded photo's width, and also its height since the photo is square; at 400
        // px the window runs from x 86.7 to 313.3, about 226.7 wide.
        RectF shown = window(frame);
        // Tolerances of 1 px absorb rounding in the view's matrix.
        assertEquals(0, shown.top, 1);
        assertEquals(side, shown.bottom, 1);
        assertEquals(side / 2f, shown.centerX(), 1);
        assertEquals(side * 544f / 960, shown.width(), 1);

        ShadowActivity.IntentForResult next = crop(activity);
        assertEquals(1020, next.requestCode);
        assertEquals(SelectPicActivity.class.getName(), next.intent.getComponent().getClassName());
        // Path of the first crop file; it must be gone once a second crop is made.
        String first = next.intent.getStringExtra("emojiBg");
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the header is read, so outWidth and outHeight give the stored size without decoding
        // pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(first, size);
        // The crop is stored at the material's size, not at the window's size in photo pixels.
        assertEquals(544, size.outWidth);
        assertEquals(960, size.outHeight);

        // dragged left by half the frame, the frame shows the photo half a window further right; the earlier crop
        // is deleted
        drag(frame, -frame.getWidth() / 2f);
        // Dragging left moves the photo left under the frame, so the window's left edge moves
        // right by half the window's width.
        assertEquals(shown.left + shown.width() / 2, window(frame).left, 1);
        ShadowActivity.IntentForResult second = crop(activity);
        assertFalse(new File(first).exists());
        assertTrue(new File(second.intent.getStringExtra("emojiBg")).exists());

        // the picture page hands the crop back, and the crop screen passes it on
        SelectPicActivity pick = Robolectric.buildActivity(SelectPicActivity.class, second.intent).setup().get();
        // The picture page sets its result from the path it was given.
        pick.findViewById(R.id.h15_use_picture).performClick();
        Intent picked = shadowOf(pick).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // Delivers the picked result as the answer to the started request, as the framework does
        // when that page finishes.
        shadowOf(activity).receiveResult(second.intent, Activity.RESULT_OK, picked);
        assertTrue(activity.isFinishing());
        assertEquals(second.intent.getStringExtra("emojiBg"), shadowOf(activity).getResultIntent().getStringExtra("emojiBg"));
    }

    @Test
    public void aCanceledPickKeepsTheCropScreenOpen() throws Exception {
        ChangeFaceActivity activity = open();
        ShadowActivity.IntentForResult next = crop(activity);
        // A canceled pick carries no data.
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aTapWithNoPhotoLoadedLeavesNoLoadingUp() {
        // No size extras and a path to a file that does not exist, so no photo loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeFaceActivity.class)
                .putExtra("emojiBg", new File(folder.getRoot(), "missing.png").getPath());
        ChangeFaceActivity activity = Robolectric.buildActivity(ChangeFaceActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_select_pic).performClick();
        // Lets any posted work run before checking that no loading indicator stayed up and nothing
        // was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isLoadingShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
