/*
 * Drives the play-way preview screen under Robolectric. Each test opens it with an integer action
 * type in the intent extra and checks what it shows and what it starts. One test loops over four
 * action types and compares the resource ids that the holder and title images were created from.
 * The other taps the action button for type 7 and follows the picker it starts for a result,
 * returning first a cancelled and then an accepted result, and checks the editor intent that
 * follows.
 */
package com.obteza.camera.substitute.playway;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.obteza.camera.substitute.R;
import com.obteza.camera.substitute.databinding.ObtezaAcitivityPlayWayPreviewBinding;
import com.obteza.camera.substitute.playway.page.ObteZaPlayWayEditActivity;
import com.obteza.camera.substitute.playway.page.ObteZaPlayWayPreviewActivity;
import com.quaronia.substitute.common.LocalFile;
import com.quaronia.substitute.common.SubstituteSelectMaterialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ObteZaPlayWayPreviewTest {

    /**
     * Builds the activity through create, start and resume, with the type under the key the screen
     * reads, so each call yields a fresh, visible instance.
     */
    private static ObteZaPlayWayPreviewActivity open(int actionType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ObteZaPlayWayPreviewActivity.class)
                .putExtra("key_action_type", actionType);
        return Robolectric.buildActivity(ObteZaPlayWayPreviewActivity.class, intent).setup().get();
    }

    private static int shown(ImageView view) {
        // Reads the resource id a drawable was inflated from through its Robolectric shadow; only
        // a drawable loaded from a resource reports a matching id, so an image set from a bitmap
        // would not report the expected one.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachTypeShowsItsArtwork() {
        // Each row holds the action type, the expected holder artwork and the expected title
        // artwork; the assertion messages name the type, so a failure points at its row.
        int[][] cases = {
                {1, R.mipmap.obteza_bg_activity_play_way_preview_holder_cartoon,
                        R.mipmap.obteza_img_activity_play_way_preview_title_cartoon},
                {7, R.mipmap.obteza_bg_activity_play_way_preview_holder_hair_style,
                        R.mipmap.obteza_img_activity_play_way_preview_title_hair_style},
                {12, R.mipmap.obteza_bg_activity_play_way_preview_holder_image_matting,
                        R.mipmap.obteza_img_activity_play_way_preview_title_image_matting},
                {3, R.mipmap.obteza_bg_activity_play_way_preview_holder_time_machine,
                        R.mipmap.obteza_img_activity_play_way_preview_title_time_machine},
        };
        for (int[] c : cases) {
            ObtezaAcitivityPlayWayPreviewBinding binding = open(c[0]).getBinding();
            assertEquals("holder of type " + c[0], c[1], shown(binding.holderImage));
            assertEquals("title of type " + c[0], c[2], shown(binding.titleImage));
        }
    }

    @Test
    public void hairStylePicksAPhotoThenOpensTheEditorWithIt() {
        ObteZaPlayWayPreviewActivity activity = open(7);
        activity.getBinding().actionButton.performClick();

        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SubstituteSelectMaterialActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(1028, pick.requestCode);
        // Clears the recorded starts so that the null check after the cancelled result sees only
        // what that result caused.
        shadowOf(activity).clearNextStartedActivities();

        // a cancelled pick goes nowhere
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        LocalFile file = new LocalFile("/sdcard/DCIM/photo.jpg");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("localFile", file));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ObteZaPlayWayEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the same serialisable file under its own key, and the action type is
        // carried forward; the default of 0 makes a missing extra fail.
        assertEquals(file, edit.getSerializableExtra(ObteZaPlayWayEditActivity.localFileKey));
        assertEquals(7, edit.getIntExtra("key_action_type", 0));
    }
}
