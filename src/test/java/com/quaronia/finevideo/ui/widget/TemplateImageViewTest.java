/*
 * Builds TemplateImageView slots through slot(), with fixed material, display and template sizes,
 * then feeds touch events straight to onTouchEvent and records every listener callback as a string
 * in calls. One test checks where an empty slot sits and what a tap on it reports; the other loads
 * a real PNG, selects it, drags it together with a linked slot and taps it again.
 */
package com.quaronia.finevideo.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ImageSelectorListener;

/** An image slot of a template page, made as the editor makes it, tapped and dragged. */
@RunWith(RobolectricTestRunner.class)
public class TemplateImageViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> calls = new ArrayList<>();
    /**
     * Each callback is logged with its argument, so the tests can assert both the order and the
     * values.
     */
    private final ImageSelectorListener listener = new ImageSelectorListener() {
        @Override
        public void onSelectorClicked(View view, boolean delete) {
            calls.add("select " + delete);
        }

        @Override
        public void onPlayIconChanged(long groupId, boolean show) {
            calls.add("picture " + show);
        }

        @Override
        public void onMaterialRemoved(long groupId) {
            calls.add("changed " + groupId);
        }
    };

    /** A 200x100 asset anchored at its centre on (200, 250) of a 544x960 template, the page at half size. */
    private TemplateImageView slot() {
        TemplateImageView view = new TemplateImageView(RuntimeEnvironment.getApplication());
        view.setGroupIndex(7);
        view.setSelectorListener(listener).setMaterialSize(200, 100).setDisplaySize(100f, 50f)
                .setTransform(new float[]{100, 50}, new float[]{200, 250}, new float[]{1, 1}, 0f, 0.5f);
        view.layoutInArea(Arrays.asList(100, 200, 200, 100), 544, 960);
        // 272 x 480 is half of the 544 x 960 template, the same half scale passed to setTransform.
        view.layout(0, 0, 272, 480);
        return view;
    }

    /**
     * Down time and event time are equal, and the event goes to onTouchEvent directly, skipping
     * dispatch and any parent.
     */
    private static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean handled = view.onTouchEvent(event);
        event.recycle();
        return handled;
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static float translateX(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void theSlotSitsOnItsAreaAndATapOnItAsksForAPicture() {
        TemplateImageView view = slot();

        // The centre (200, 250) at half scale is (100, 125); the 100 x 50 display size spans 50 to
        // each side and 25 up and down, giving (50, 100, 150, 150).
        assertEquals(new Rect(50, 100, 150, 150), view.getDisplayRect());
        assertEquals(view.getDisplayRect(), view.mImageClipBounds);
        // (10, 10) lies outside that rectangle, so the down event is not handled.
        assertFalse(touch(view, MotionEvent.ACTION_DOWN, 10, 10));
        tap(view, 100, 125);
        // An empty slot reports a selector click with delete false.
        assertEquals(Arrays.asList("select false"), calls);
    }

    @Test
    public void aChosenPictureIsSelectedThenMovedWithItsLinkedSlotThenReplaced() throws Exception {
        File file = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 400 x 200 keeps the material's 2:1 ratio at twice its size.
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TemplateImageView view = slot();
        TemplateImageView linked = slot();
        view.setPhotoImageViewArrayList(Arrays.asList(view, linked));
        view.setLinkScaleWidth(2f);
        view.setImageFromFilePath(file.getPath());
        assertEquals(file.getPath(), view.getFilePath());
        assertEquals(0, view.getCurrTemplateType());

        tap(view, 100, 125);
        // The first tap on a filled slot reports the play icon shown, not a selector click.
        assertEquals(Arrays.asList("picture true"), calls);

        float before = translateX(view.getCurrentMatrix());
        float linkedBefore = translateX(linked.getCurrentMatrix());
        touch(view, MotionEvent.ACTION_DOWN, 100, 125);
        // The two moves add 30 and 10 pixels, a 40-pixel drag to the right.
        touch(view, MotionEvent.ACTION_MOVE, 130, 125);
        touch(view, MotionEvent.ACTION_MOVE, 140, 125);
        touch(view, MotionEvent.ACTION_UP, 140, 125);
        assertEquals(40f, translateX(view.getCurrentMatrix()) - before, 0.01f);
        // The transform matrix is read as an absolute value: 80, twice the on-screen drag,
        // matching the half-size page.
        assertEquals(80f, translateX(view.getTransformMatrix()), 0.01f);
        // With link scale width 2 the linked slot moves half the drag, 40 / 2 = 20.
        assertEquals(20f, translateX(linked.getCurrentMatrix()) - linkedBefore, 0.01f);

        tap(view, 100, 125);
        // A tap on the selected slot removes the material of group 7 and then asks for a new
        // picture with delete true.
        assertEquals(Arrays.asList("picture true", "changed 7", "select true"), calls);
    }
}
