/*
 * Drives the image-matting detail screen under Robolectric with the served pages rule active. It
 * opens the screen on category m1 with template m1-03, waits for that category's list to fill, and
 * checks which tab and which template are marked. The helpers share one pattern: item scrolls a
 * RecyclerView to a position and drains the main looper so a row is bound before it is read, and
 * masked and chosen read that row's state. A click on the second tab and then on its second
 * template each move the marking.
 */
package com.quaronia.finevideo.module.detail.image_matting;

import static com.quaronia.finevideo.server.ServedPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.server.ServedPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageMattingDetailActivityTest {
    @Rule
    public final ServedPages server = new ServedPages();

    private static View item(RecyclerView list, int position) {
        // Scrolling and then idling the main looper lets the row be laid out and bound; without
        // the idle, findViewHolderForAdapterPosition can return null for a row not yet on screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean masked(RecyclerView images, int position) {
        return item(images, position).findViewById(R.id.iv_selected_mask).getVisibility() == View.VISIBLE;
    }

    /** The chosen tab's name is the larger one (18sp against 14sp). */
    private static boolean chosen(RecyclerView tabs, int position) {
        float size = ((TextView) item(tabs, position).findViewById(R.id.tv_classify_name)).getTextSize();
        // Compares with position 1 - position, so this only works for a two-tab list, which the
        // test asserts first: tab 0 is compared with tab 1 and tab 1 with tab 0.
        float other = ((TextView) item(tabs, 1 - position).findViewById(R.id.tv_classify_name)).getTextSize();
        return size > other;
    }

    @Test
    public void opensOnTheTappedTemplateAndSwitchesCategoriesAndTemplates() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageMattingDetailActivity.class)
                .putExtra("classifyId", "m1").putExtra("ringAdId", "m1-03");
        org.robolectric.android.controller.ActivityController<ImageMattingDetailActivity> page =
                Robolectric.buildActivity(ImageMattingDetailActivity.class, intent).setup();
        ImageMattingDetailActivity activity = page.get();
        RecyclerView tabs = activity.findViewById(R.id.rv_matting_tabs);
        RecyclerView images = activity.findViewById(R.id.rv_matting_images);
        waitFor("the category's templates", () -> images.getAdapter().getItemCount() == 25);
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals(true, chosen(tabs, 0));
        // The template passed as ringAdId is expected at index 2 of the 25, so its row alone
        // carries the selection mask and index 3 does not.
        assertEquals(true, masked(images, 2));
        assertEquals(false, masked(images, 3));

        item(tabs, 1).performClick();
        waitFor("the other category's templates", () -> images.getAdapter().getItemCount() == 2);
        assertEquals(true, chosen(tabs, 1));
        // With the second category's two templates loaded, the first one is expected to carry the
        // mask.
        assertEquals(true, masked(images, 0));
        assertEquals(View.VISIBLE, item(images, 1).findViewById(R.id.iv_vip_tag).getVisibility());

        item(images, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, masked(images, 1));
        assertEquals(false, masked(images, 0));
        // Ends the activity's lifecycle so it is torn down before the next test runs.
        page.pause().stop().destroy();
    }
}
