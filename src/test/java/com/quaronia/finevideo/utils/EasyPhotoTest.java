package com.quaronia.finevideo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.activity.ComponentActivity;

import com.quaronia.finevideo.mvp.model.bean.LocalFile;
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The editor's photo picking: the app's picker opened for a result, and the photo picked there handed to the callback. */
@RunWith(RobolectricTestRunner.class)
public class EasyPhotoTest {
    /** Held as the editor holds its EasyPhoto: the picker hands on to it only while it lives. */
    private EasyPhoto photos;

    @Test
    public void aPickedPhotoReachesTheCallbackHalvedWhileItStillCoversTheTemplate() throws IOException {
        ComponentActivity editor = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<File> picked = new ArrayList<>();
        photos = new EasyPhoto().setCallback(file -> { picked.add(file); return null; });
        File photo = new File(editor.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        EasyPhoto.Companion.selectImage(editor, editor, 3, 100, 100);
        Intent opened = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(SelectMaterialActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("max", 0));
        shadowOf(editor).receiveResult(opened, Activity.RESULT_OK,
                new Intent().putExtra("localFile", new LocalFile(photo.getPath(), 0, 0)));

        // 400×300 over 100×100: halved once (200×150), not twice (100×75 would no longer cover it)
        assertEquals(1, picked.size());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picked.get(0).getPath(), size);
        assertEquals(200, size.outWidth);
        assertTrue(picked.get(0).getPath().endsWith("easy_photo/photo.jpg"));

        // a template as large as the photo takes the photo itself; a cancelled pick hands on nothing
        EasyPhoto.Companion.refresh(editor, editor, 400, 300);
        opened = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(opened, Activity.RESULT_OK,
                new Intent().putExtra("localFile", new LocalFile(photo.getPath(), 0, 0)));
        EasyPhoto.Companion.refresh(editor, editor, 400, 300);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, picked.size());
        assertEquals(photo, picked.get(1));
    }
}
