/*
 * Covers the video-template detail screen: a ViewPager of VideoDetailFragment pages built from
 * three templates passed in the intent, whose details come from the served pages. shownName reads
 * a page's template name from its fragment view and returns an empty string while that view is not
 * yet created, so the waits can poll it without throwing. The tests check that the toolbar title
 * follows the current page and shows the list item's name until that page's detail arrives. They
 * also check that the next page's detail is fetched ahead, that a reply for a page already left
 * changes nothing, and that an out-of-range index ends with a toast and no adapter.
 */
package com.quaronia.finevideo.module.detail.video;

import static com.quaronia.finevideo.server.ServedPages.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.mvp.model.VideoTemplateItem;
import com.quaronia.finevideo.server.ServedPages;
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter;
import com.quaronia.finevideo.ui.fragment.VideoDetailFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    @Rule
    public final ServedPages server = new ServedPages();

    private static String shownName(VideoDetailActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.vp_video_detail);
        VideoDetailFragment fragment = (VideoDetailFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        // A fragment the pager has not created yet has no view; returning an empty string keeps
        // the waits polling.
        if (fragment.getView() == null) return "";
        return ((TextView) fragment.getView().findViewById(R.id.tv_template_name)).getText().toString();
    }

    private static VideoDetailActivity openAtTheFirstOfThree() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("itemIndex", 0).putExtra("templateSource", 1).putExtra("categoryName", "热门")
                .putExtra("videoList", new ArrayList<>(Arrays.asList(new VideoTemplateItem("t1", "模板一"),
                        new VideoTemplateItem("t2", "模板二"), new VideoTemplateItem("t3", "模板三"))));
        // setup() runs the activity through create, start and resume before returning, so page 0
        // is already current.
        return Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheChosenTemplateAndPagesToItsNeighboursWithTheirDetails() {
        VideoDetailActivity activity = openAtTheFirstOfThree();
        TextView title = activity.findViewById(R.id.tv_toolbar_title);
        waitFor("the first template's detail", () -> shownName(activity, 0).equals("海边换装"));
        assertEquals("海边换装", title.getText().toString());

        // the next page's detail is loaded ahead, so paging past it shows it at once
        waitFor("the second template's detail, loaded ahead", () -> activity.getViewModel().getCachedDetail(1) != null);
        // Loading the next page's detail ahead must leave the title alone while page 0 is still
        // current.
        assertEquals("海边换装", title.getText().toString());
        ViewPager pager = activity.findViewById(R.id.vp_video_detail);
        // Jumping to page 2 keeps page 1 as a neighbour whose detail is already cached, so its
        // name is there at once, while the title shows the third list item's own name until its
        // detail arrives.
        pager.setCurrentItem(2);
        assertEquals("双人舞", shownName(activity, 1));
        assertEquals("模板三", title.getText().toString());
        waitFor("the third template's detail", () -> shownName(activity, 2).equals("古风写真"));
        assertEquals("古风写真", title.getText().toString());
        // On the last page the next-template animation is hidden, and it shows again at index 1
        // because a page follows.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lav_next_template).getVisibility());

        pager.setCurrentItem(1);
        assertEquals("模板二", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lav_next_template).getVisibility());
        pager.setCurrentItem(0);
        // Paging back, both pages keep the details already loaded instead of falling back to the
        // list names.
        assertEquals("海边换装", shownName(activity, 0));
        assertEquals("双人舞", shownName(activity, 1));
    }

    @Test
    public void aPageLeftBeforeItsOwnDetailCameKeepsItToItself() {
        VideoDetailActivity activity = openAtTheFirstOfThree();
        TextView title = activity.findViewById(R.id.tv_toolbar_title);
        waitFor("the first template's detail", () -> shownName(activity, 0).equals("海边换装"));

        // the third page asks for its detail when shown, and is left at once
        ViewPager pager = activity.findViewById(R.id.vp_video_detail);
        pager.setCurrentItem(2);
        pager.setCurrentItem(0);
        // Nothing on screen marks the moment the third page's reply arrives, so the test waits a
        // fixed 500 ms of wall time before checking that the reply did not leak into page 0.
        long answered = System.currentTimeMillis() + 500;
        waitFor("the third template's answer", () -> System.currentTimeMillis() > answered);
        // The title holds the first list item's name rather than taking the third page's detail,
        // and page 0 keeps its own detail name.
        assertEquals("模板一", title.getText().toString());
        assertEquals("海边换装", shownName(activity, 0));
    }

    @Test
    public void aListWithoutTheChosenIndexOnlyTellsTheTemplateIsWrong() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("itemIndex", 3)
                .putExtra("videoList", new ArrayList<>(Arrays.asList(new VideoTemplateItem("t1", "模板一"))));
        VideoDetailActivity activity =
                Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.toast_template_error),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((ViewPager) activity.findViewById(R.id.vp_video_detail)).getAdapter());
    }
}
