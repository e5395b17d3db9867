/*
 * Checks the image-matting guide page as the list screen opens it. open builds a plain host
 * Activity, calls the guide's companion start with a ring id, name, source and cover path, then
 * builds the guide from the intent Robolectric recorded, so the extras packed by start are tested
 * along with the page. Tapping start must open the matting detail with those values carried over
 * and finish the guide, while tapping back must only finish it.
 */
package com.quaronia.finevideo.module.main.image_matting.gudie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.module.detail.image_matting.ImageMattingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageMattingGuideActivityTest {

    /** The guide as the image-matting list opens it for a guide card. */
    private static ImageMattingGuideActivity open() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ImageMattingGuideActivity.Companion.start(list, "ring-01", "海边日落", "home", "gif/m1-01.gif");
        // Robolectric records the started intent instead of launching anything, so the guide has
        // to be built from that intent by hand.
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ImageMattingGuideActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheGuideCardAndLeadsOnToItsTemplateOrBack() {
        ImageMattingGuideActivity guide = open();
        assertEquals("海边日落", ((TextView) guide.findViewById(R.id.tv_guide_name)).getText().toString());

        guide.findViewById(R.id.tv_guide_start).performClick();
        Intent detail = shadowOf(guide).getNextStartedActivity();
        assertEquals(ImageMattingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ring-01", detail.getStringExtra("ringAdId"));
        assertEquals("home", detail.getStringExtra("source"));
        assertEquals("gif/m1-01.gif", detail.getStringExtra("coverUrl"));
        // The guide finishes itself once it hands off to the detail page.
        assertTrue(guide.isFinishing());

        // A fresh guide is opened because the first one is already finishing.
        ImageMattingGuideActivity again = open();
        again.findViewById(R.id.iv_back).performClick();
        assertTrue(again.isFinishing());
    }
}
