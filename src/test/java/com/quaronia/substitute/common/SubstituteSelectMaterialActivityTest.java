/*
 * Checks the material picker end to end: on start it must ask the gallery for an image with
 * ACTION_PICK, and the result it gets back decides how it finishes. A chosen picture comes back in
 * the caller's result as a LocalFile under the "localFile" extra, holding the picture's absolute
 * path, while a cancelled pick finishes with RESULT_CANCELED.
 */
package com.quaronia.substitute.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;

/** The material picker: the gallery's choice goes back to the caller as a LocalFile. */
@RunWith(RobolectricTestRunner.class)
public class SubstituteSelectMaterialActivityTest {

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void settle() throws InterruptedException {
        com.obteza.camera.substitute.Waits.settle();
    }

    private static ShadowActivity.IntentForResult galleryOf(Activity picker) {
        // Takes the first intent the picker started for a result; if the picker started none this
        // is null and the next line throws, so a picker that never opens the gallery fails here.
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        return gallery;
    }

    @Test
    public void theChosenPictureGoesBackAsALocalFile() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chosen.jpg");
        // createNewFile returns false when the file is left from an earlier run, so exists() keeps
        // the assertion true in that case.
        assertTrue(picture.createNewFile() || picture.exists());
        ActivityController<SubstituteSelectMaterialActivity> controller =
                Robolectric.buildActivity(SubstituteSelectMaterialActivity.class).setup();
        SubstituteSelectMaterialActivity picker = controller.get();
        // Replays the gallery's answer through the request the picker itself sent, so
        // onActivityResult gets the picker's own request code; the data is a file URI for the
        // picture.
        shadowOf(picker).receiveResult(galleryOf(picker).intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The LocalFile must come back through the result intent as a Serializable extra, and its
        // path must equal the picture's absolute path, not the URI string.
        LocalFile file = (LocalFile) shadowOf(picker).getResultIntent().getSerializableExtra("localFile");
        assertEquals(picture.getAbsolutePath(), file.getPath());
    }

    @Test
    public void nothingChosenCancels() {
        SubstituteSelectMaterialActivity picker =
                Robolectric.buildActivity(SubstituteSelectMaterialActivity.class).setup().get();
        // A cancelled gallery returns no data intent at all, so the picker must finish without
        // reading data.
        shadowOf(picker).receiveResult(galleryOf(picker).intent, Activity.RESULT_CANCELED, null);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
