/*
 * Robolectric tests that drive the image-matting screens: the home screen's first category list,
 * and the detail editor opened with category "101" and position 1. openEditor builds the editor
 * and then polls until the canvas holds the material's figure. It sets the editor and canvas
 * fields, which every other helper reads, so it must run first. pick answers the picker through
 * the shadow activity with a LocalFile extra, and touch sends single-pointer events to the canvas,
 * idling the main looper after each one. loading reads the model of the view's Glide request by
 * reflection to show which picture a view is loading or has loaded.
 */
package com.obteza.camera.substitute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.obteza.camera.substitute.imagematting.ObteZaImageMattingDetailActivity;
import com.obteza.camera.substitute.imagematting.ObteZaImageMattingDetailVM;
import com.obteza.camera.substitute.imagematting.ObteZaImageMattingListFragment;
import com.obteza.camera.substitute.imagematting.stickerview.ObteZaImageMattingView;
import com.obteza.camera.substitute.main.ObteZaSubstituteMainActivity;
import com.quaronia.substitute.common.LocalFile;
import com.quaronia.substitute.common.SubstituteSelectMaterialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import unnamed.DecorationElement;

@RunWith(RobolectricTestRunner.class)
public class ObteZaImageMattingTest {
    /**
     * Replaced on each openEditor call, so a test that opens the editor twice works on the second
     * activity from then on.
     */
    private ObteZaImageMattingDetailActivity editor;
    private ObteZaImageMattingView canvas;

    @Before
    public void grantStorage() {
        // Both storage permissions are granted on the application's shadow before each test, so
        // code under test that checks them finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void settle() throws InterruptedException {
        Waits.settle();
    }

    /** The editor as the list opens it: category 101, its second material. */
    private void openEditor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ObteZaImageMattingDetailActivity.class)
                .putExtra("classifyId", "101").putExtra("position", 1);
        // setup() runs create, start, resume and the first layout, but the material's figure
        // reaches the canvas later, from work off the main thread.
        editor = Robolectric.buildActivity(ObteZaImageMattingDetailActivity.class, intent).setup().get();
        canvas = editor.findViewById(R.id.cv_image);
        // until idles the main looper and rechecks every 10 ms for up to 10 s, then fails the test
        // with the given text.
        Waits.until("the material's figure", () -> canvas.getElementList().size() == 1);
    }

    private ObteZaImageMattingDetailVM viewModel() {
        // A provider keyed on the activity returns the instance held in that activity's
        // ViewModelStore, the same one the activity's own code uses.
        return new ViewModelProvider(editor).get(ObteZaImageMattingDetailVM.class);
    }

    /** What Glide loads (or has loaded) into the view. */
    private static String loading(ImageView view) {
        try {
            // SingleRequest keeps what was handed to load() in its private field "model", and its
            // string form is what the tests search for a file name.
            Field model = SingleRequest.class.getDeclaredField("model");
            model.setAccessible(true);
            // DrawableImageViewTarget.getRequest reads the request that Glide stored on the view
            // itself, so a fresh target object finds the view's current request.
            return String.valueOf(model.get(new DrawableImageViewTarget(view).getRequest()));
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so the test fails and keeps the cause.
            throw new AssertionError(e);
        }
    }

    private static File picture(String name, int width, int height) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A zero-filled TYPE_INT_RGB image written as PNG, so only its size matters: the editor
        // later reports the cut-out element's width as the picture's width, for example 60 for the
        // 60×80 "portrait.png".
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Taps "add image", which opens the picker, and hands it back the file as the picker does. */
    private void addPicture(File file) {
        // The click has to start the picker first, because pick answers the next activity started
        // for a result.
        editor.findViewById(R.id.tv_add_image).performClick();
        pick(file);
    }

    private void pick(File file) {
        // Each call consumes one started-for-result intent, so a second pick needs another launch
        // of the picker in between.
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SubstituteSelectMaterialActivity.class.getName(), picker.intent.getComponent().getClassName());
        // 1028 is the request code the editor uses for the picker; the result is delivered against
        // this same intent, so it reaches that request.
        assertEquals(1028, picker.requestCode);
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("localFile", new LocalFile(file.getAbsolutePath())));
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal and meta state is 0, which gives one pointer at (x,
        // y).
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        canvas.dispatchTouchEvent(event);
        // Returns the event to MotionEvent's pool once the canvas has handled it.
        event.recycle();
        // Idling runs anything the touch posted, such as toasts or selection changes, before the
        // caller asserts.
        shadowOf(editor.getMainLooper()).idle();
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // No move event comes between down and up, so the canvas sees a tap at one point rather
        // than a drag.
        touch(MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void aCategoryListShowsItsCoversAndATapOpensTheEditorAtThatMaterial() {
        ObteZaSubstituteMainActivity home = Robolectric.buildActivity(ObteZaSubstituteMainActivity.class).setup().get();
        // The && checks go in order (child fragments exist, then the list's view, then two bound
        // rows), so each cast happens only once the step before it holds.
        Waits.until("the first category's list", () -> {
            Fragment tab1 = home.getSupportFragmentManager().findFragmentById(R.id.fl_main);
            return !tab1.getChildFragmentManager().getFragments().isEmpty()
                    && ((ObteZaImageMattingListFragment) tab1.getChildFragmentManager().getFragments().get(0))
                    .getView() != null
                    && ((RecyclerView) tab1.getChildFragmentManager().getFragments().get(0).getView())
                    .getChildCount() == 2;
        });
        Fragment tab1 = home.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        RecyclerView list = (RecyclerView) tab1.getChildFragmentManager().getFragments().get(0).getView();
        ImageView cover = list.getChildAt(1).findViewById(R.id.iv_cover);
        // Row 1 is the second material; its cover request must name "cover_2.png".
        assertTrue(loading(cover).contains("cover_2.png"));

        // The click must open the editor with the same extras openEditor passes by hand: category
        // "101" and position 1.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ObteZaImageMattingDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", opened.getStringExtra("classifyId"));
        assertEquals(1, opened.getIntExtra("position", -1));
    }

    @Test
    public void theEditorAppliesTheMaterialAndItsTabsSwitchCategories() {
        openEditor();
        // The second material of category 101: its background, foreground and figure.
        assertTrue(loading(editor.findViewById(R.id.iv_background_image)).contains("bg_2.png"));
        assertTrue(loading(editor.findViewById(R.id.iv_foreground_image)).contains("fg_1.png"));
        // The figure from material position 1 of category 101 has width 30, which later identifies
        // it.
        assertEquals(30f, canvas.getElementList().get(0).getWidth(), 0f);
        RecyclerView materials = editor.findViewById(R.id.rv_image);
        // Category 101 has two materials, so position 0 below is the only other one.
        assertEquals(2, materials.getAdapter().getItemCount());

        // Another material of the same category changes the pictures and keeps the figure on the canvas.
        materials.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(loading(editor.findViewById(R.id.iv_background_image)).contains("bg_1.png"));
        assertEquals(30f, canvas.getElementList().get(0).getWidth(), 0f);

        // The second tab loads its category; its first material replaces the figure.
        RecyclerView tabs = editor.findViewById(R.id.rv_tab);
        // The tab row for position 1 may not be bound yet, so the test polls for its view holder
        // before clicking.
        Waits.until("the tabs", () -> tabs.findViewHolderForAdapterPosition(1) != null);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The new category's figure has width 40, so a single 40-wide element means it replaced
        // the 30-wide one instead of being added.
        Waits.until("the other category", () -> canvas.getElementList().size() == 1
                && canvas.getElementList().get(0).getWidth() == 40f);
        // The view model now holds category "102", and its material list has one entry.
        assertEquals("102", viewModel().getClassifyId());
        assertEquals(1, materials.getAdapter().getItemCount());
    }

    @Test
    public void aPickedPictureIsCutOutAndAddedOrBecomesTheBackground() throws IOException {
        openEditor();
        addPicture(picture("portrait.png", 60, 80));
        // The cut-out is added next to the material's figure, so the canvas grows from 1 element
        // to 2.
        Waits.until("the cut-out figure", () -> canvas.getElementList().size() == 2);
        DecorationElement added = canvas.getElementList().get(1);
        assertEquals(60f, added.getWidth(), 0f);
        // The loading overlay is hidden again once the cut-out is in place.
        assertEquals(View.GONE, editor.findViewById(R.id.fl_loading).getVisibility());

        // In background mode the picture becomes the background instead.
        editor.findViewById(R.id.tv_add_image).performClick();
        viewModel().setBackgroundMode(true);
        File background = picture("background.png", 50, 50);
        pick(background);
        assertTrue(loading(editor.findViewById(R.id.iv_background_image)).contains("background.png"));
        assertEquals("添加背景成功~", ShadowToast.getTextOfLatestToast());
        // The background pick adds no element, so the count stays at the 2 from before.
        assertEquals(2, canvas.getElementList().size());
    }

    @Test
    public void aPictureTheServiceCannotReadIsRefusedWithItsMessage() throws IOException {
        openEditor();
        // The file has a .png name but text content, so it cannot be decoded as an image.
        File notAPicture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.png");
        try (FileOutputStream out = new FileOutputStream(notAPicture)) {
            out.write("no picture".getBytes());
        }
        addPicture(notAPicture);
        // Only the error toast marks the end of the attempt, so the test waits for its exact text.
        Waits.until("the refusal", () -> "转换失败，请尝试使用其他图片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, canvas.getElementList().size());
    }

    @Test
    public void confirmWithoutAFigureIsRefusedAndWithOneSavesTheImage() {
        openEditor();
        // With the canvas emptied, confirm must refuse at once with a toast instead of saving.
        canvas.clearElements();
        editor.findViewById(R.id.tv_confirm).performClick();
        assertEquals("至少添加一张人脸图片噢~", ShadowToast.getTextOfLatestToast());

        // The save folder is "diy" under the public DCIM directory.
        File diy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "diy");
        // A fresh editor brings back the material's figure, so confirm now has something to save.
        openEditor();
        editor.findViewById(R.id.tv_confirm).performClick();
        // Idling lets the save finish and post its toast before the checks.
        shadowOf(editor.getMainLooper()).idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // listFiles returns null if the folder was never made, which would fail the test at
        // saved.length.
        File[] saved = diy.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        // The controls layout is visible again after the save.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layout_controls).getVisibility());
    }

    @Test
    public void aSaveThatCannotWriteShowsNoSuccess() throws IOException {
        // a plain file stands where the save folder goes
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // A regular file named "diy" takes the folder's place, so the save cannot create its
        // folder; the assertion fails if anything already exists at that path.
        assertTrue(new File(dcim, "diy").createNewFile());
        openEditor();
        editor.findViewById(R.id.tv_confirm).performClick();
        shadowOf(editor.getMainLooper()).idle();
        // Only the absence of the success text is checked, not any particular failure message.
        assertNotEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The controls are visible again even though the save failed.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layout_controls).getVisibility());
    }

    @Test
    public void figuresAreSelectedMovedScaledReplacedAndDeletedByTouch() throws IOException {
        openEditor();
        addPicture(picture("portrait.png", 60, 80));
        Waits.until("the cut-out figure", () -> canvas.getElementList().size() == 2);
        // Index 0 is the material's figure and index 1 the cut-out just appended; the new element
        // starts out selected.
        DecorationElement figure = canvas.getElementList().get(0);
        DecorationElement added = canvas.getElementList().get(1);
        assertTrue(added.isSelected());

        // Dragging the added figure moves it.
        float cx = added.getBounds().exactCenterX();
        float cy = added.getBounds().exactCenterY();
        // The drag starts at the added figure's centre and moves 100 px straight down.
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_MOVE, cx, cy + 100);
        touch(MotionEvent.ACTION_UP, cx, cy + 100);
        // posY must end at 100 within 0.5, matching the 100 px moved.
        assertEquals(100f, added.getPosY(), 0.5f);

        // A tap where only the material's figure lies selects it; its delete handle removes it.
        tap(cx, cy);
        assertTrue(figure.isSelected());
        assertFalse(added.isSelected());
        // The selected figure's top-left corner is its delete handle.
        tap(figure.getBounds().left, figure.getBounds().top);
        assertEquals(1, canvas.getElementList().size());
        // An identity check: the one element left must be the same added object, not a copy.
        assertTrue(canvas.getElementList().get(0) == added);

        // The last figure is kept.
        tap(added.getBounds().exactCenterX(), added.getBounds().exactCenterY());
        tap(added.getBounds().left, added.getBounds().top);
        assertEquals("至少保留一个人像噢~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, canvas.getElementList().size());

        // Dragging the scale handle outwards enlarges it.
        float scale = added.getScale();
        float right = added.getBounds().right;
        float bottom = added.getBounds().bottom;
        // Dragging from the bottom-right corner, the scale handle, outward by (30, 40) must raise
        // the scale.
        touch(MotionEvent.ACTION_DOWN, right, bottom);
        touch(MotionEvent.ACTION_MOVE, right + 30, bottom + 40);
        touch(MotionEvent.ACTION_UP, right + 30, bottom + 40);
        assertTrue(added.getScale() > scale);

        // Its replace handle opens the picker; the picked picture, cut out, takes its place.
        tap(added.getBounds().right, added.getBounds().top);
        assertTrue(viewModel().isReplaceMode());
        pick(picture("other.png", 70, 70));
        // The 70×70 picture replaces the only figure, so the count stays 1 while the width becomes
        // 70, and replace mode is cleared afterwards.
        Waits.until("the replacement", () -> canvas.getElementList().size() == 1
                && canvas.getElementList().get(0).getWidth() == 70f);
        assertFalse(viewModel().isReplaceMode());
    }
}
