/*
 * EasyPhoto is tested as it starts SelectMaterialActivity for a result and passes the picked files
 * to its callback. openPicker writes four 8×8 PNGs and serves their paths through the Gallery
 * content provider. It then calls selectImage, takes the intent that was started, and builds the
 * picker from that intent, waiting until all four rows appear. tap clicks rows in the picker, and
 * handBack returns the picker's result code and intent to the asking activity, which passes them
 * on to EasyPhoto's callback. The last test skips the picker, feeds results straight to the
 * activity and checks how the photo is scaled.
 */
package com.quaronia.finevideo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.mvp.model.bean.LocalFile;
import com.quaronia.finevideo.server.ServedPages;
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity;
import com.quaronia.finevideo.ui.activity.VideoEditActivityNewTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The editor's photo picking: the app's picker opened for a result, and the photos picked there handed to the callback. */
@RunWith(RobolectricTestRunner.class)
public class EasyPhotoTest {
    /** Held as the editor holds its EasyPhoto: the picker hands on to it only while it lives. */
    private EasyPhoto photos;

    /**
     * The files given to the callback, in the order they arrived.
     */
    private final List<File> picked = new ArrayList<>();
    /**
     * asker and request are kept from openPicker for handBack, so the result goes back to the same
     * activity and request.
     */
    private ComponentActivity asker;
    private Intent request;

    /** Four photos in the gallery, an editor that asks, and the picker page that its request opens, with the photos shown. */
    private SelectMaterialActivity openPicker(int count) throws IOException {
        asker = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        photos = new EasyPhoto().setCallback(file -> { picked.add(file); return null; });
        // The static array is replaced on every call. The provider serves these paths, and the
        // tests index into it for the expected files.
        VideoEditActivityNewTest.Gallery.photos = new String[4];
        for (int i = 0; i < 4; i++) {
            File photo = new File(asker.getFilesDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Each photo is a real PNG in the app's files directory, so that it can be read
                // and decoded like a gallery photo.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            VideoEditActivityNewTest.Gallery.photos[i] = photo.getPath();
        }
        // Registers Gallery under the "media" authority, the one MediaStore content URIs use, so
        // the picker's gallery queries reach it.
        Robolectric.setupContentProvider(VideoEditActivityNewTest.Gallery.class, "media");

        // count is passed to the picker as its "max" extra, as the last test checks with 3.
        // 100×100 is the size the photo is scaled against.
        EasyPhoto.Companion.selectImage(asker, asker, count, 100, 100);
        // Taking the next started intent also removes it from the shadow's queue.
        request = shadowOf(asker).getNextStartedActivityForResult().intent;
        SelectMaterialActivity picker = Robolectric.buildActivity(SelectMaterialActivity.class, request).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_material);
        // Polls until the list shows all four rows, because the photos may not be on screen right
        // after setup.
        ServedPages.waitFor("the gallery's photos", () -> list.getChildCount() == 4);
        return picker;
    }

    private void tap(SelectMaterialActivity picker, int index) {
        ((RecyclerView) picker.findViewById(R.id.rv_material)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the picker hands back reaches the asking editor. */
    private void handBack(SelectMaterialActivity picker) {
        // The picker closes itself after a confirm, or after a single pick when only one is
        // allowed. Its result is read only after that.
        ServedPages.waitFor("the picker to close", picker::isFinishing);
        // Delivers the picker's result code and intent to asker for the original request, as the
        // system would.
        shadowOf(asker).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aPickerAskedForThreeReturnsTheThreeChosenInOrderOnConfirm() throws IOException {
        SelectMaterialActivity picker = openPicker(3);
        TextView confirm = picker.findViewById(R.id.tv_confirm);
        // Confirm stays disabled until a photo is picked.
        assertFalse(confirm.isEnabled());

        // With max 3, the first three taps (rows 2, 0, 3) are accepted and the fourth is ignored.
        // The picker stays open and the label shows 3 of 3.
        for (int index : new int[] {2, 0, 3, 1}) tap(picker, index);
        assertFalse(picker.isFinishing());
        assertEquals("确定(3/3)", confirm.getText().toString());
        confirm.performClick();
        handBack(picker);

        String[] gallery = VideoEditActivityNewTest.Gallery.photos;
        // The callback gets the files in the order they were tapped, not in gallery order.
        assertEquals(List.of(new File(gallery[2]), new File(gallery[0]), new File(gallery[3])), picked);
    }

    @Test
    public void aPickerAskedForOneReturnsOnTheFirstTap() throws IOException {
        SelectMaterialActivity picker = openPicker(1);
        // With a single pick allowed there is no confirm button; the first tap finishes the
        // picker.
        assertEquals(View.GONE, picker.findViewById(R.id.tv_confirm).getVisibility());

        tap(picker, 1);
        handBack(picker);

        assertEquals(List.of(new File(VideoEditActivityNewTest.Gallery.photos[1])), picked);
    }

    @Test
    public void aPickedPhotoReachesTheCallbackHalvedWhileItStillCoversTheTemplate() throws IOException {
        // This test builds no picker; each result is given to the activity directly.
        ComponentActivity editor = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        photos = new EasyPhoto().setCallback(file -> { picked.add(file); return null; });
        File photo = new File(editor.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        EasyPhoto.Companion.selectImage(editor, editor, 3, 100, 100);
        Intent opened = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(SelectMaterialActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("max", 0));
        // A result carries a list of LocalFile objects under the "localFiles" extra, the same way
        // the picker returns its choice.
        shadowOf(editor).receiveResult(opened, Activity.RESULT_OK,
                new Intent().putExtra("localFiles", new ArrayList<>(List.of(new LocalFile(photo.getPath(), 0, 0)))));

        // 400×300 over 100×100: halved once (200×150), not twice (100×75 would no longer cover it)
        assertEquals(1, picked.size());
        // inJustDecodeBounds reads only the width and height, without loading the pixels.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picked.get(0).getPath(), size);
        assertEquals(200, size.outWidth);
        // The scaled copy is a new file under easy_photo, not the original PNG.
        assertTrue(picked.get(0).getPath().endsWith("easy_photo/photo.jpg"));

        // a template as large as the photo takes the photo itself; a cancelled pick hands on nothing
        EasyPhoto.Companion.refresh(editor, editor, 400, 300);
        // refresh starts the picker for a result the same way selectImage does.
        opened = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(opened, Activity.RESULT_OK,
                new Intent().putExtra("localFiles", new ArrayList<>(List.of(new LocalFile(photo.getPath(), 0, 0)))));
        EasyPhoto.Companion.refresh(editor, editor, 400, 300);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The cancelled pick added nothing, so there are only the scaled copy and the unscaled
        // second photo.
        assertEquals(2, picked.size());
        assertEquals(photo, picked.get(1));
    }
}
