/*
 * Exercises the face-fusion detail screen in the same way as the video detail screen: a ViewPager
 * over three templates taken from the intent, with details fetched from the served pages and a
 * toolbar title that tracks the current page. shownName returns an empty string while a page's
 * fragment has no view, so the waits can poll before the pager builds it. One test pages forward
 * to the end and back again, checking titles, names and the hidden next-template animation on the
 * last page. The other leaves a page right after it asks for its detail and checks that the late
 * reply changes nothing on the first page.
 */
package com.quaronia.finevideo.module.fuseface.page;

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

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FuseFaceDetailActivityTest {
    @Rule
    public final ServedPages server = new ServedPages();

    private static String shownName(FuseFaceDetailActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.vp_template_detail);
        // Casting to the app's FragmentPagerAdapter is needed only to reach getItem; the page is
        // read through its view, so the fragment's own type does not matter.
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return view == null ? "" : ((TextView) view.findViewById(R.id.tv_fuse_template_name)).getText().toString();
    }

    private static FuseFaceDetailActivity openAtTheFirstOfThree() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuseFaceDetailActivity.class)
                .putExtra("itemIndex", 0).putExtra("categoryName", "换脸")
                .putExtra("videoList", new ArrayList<>(Arrays.asList(new VideoTemplateItem("t1", "模板一"),
                        new VideoTemplateItem("t2", "模板二"), new VideoTemplateItem("t3", "模板三"))));
        return Robolectric.buildActivity(FuseFaceDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheChosenTemplateAndPagesToItsNeighboursWithTheirDetails() {
        FuseFaceDetailActivity activity = openAtTheFirstOfThree();
        TextView title = activity.findViewById(R.id.tv_toolbar_title);
        // the first page asks for its detail once the pager shows it, after the next page's was asked for
        waitFor("the first template's detail", () -> shownName(activity, 0).equals("海边换装"));
        assertEquals("海边换装", title.getText().toString());

        // the next page's detail was loaded ahead, so paging past it shows it at once
        ViewPager pager = activity.findViewById(R.id.vp_template_detail);
        pager.setCurrentItem(2);
        // Right after the jump the title is the third list item's name, because that page's detail
        // has not come yet.
        assertEquals("模板三", title.getText().toString());
        waitFor("the second template's detail, loaded ahead", () -> shownName(activity, 1).equals("双人舞"));
        waitFor("the third template's detail", () -> shownName(activity, 2).equals("古风写真"));
        // Once the third page's detail arrives, the title switches from the list name to the
        // detail's name.
        assertEquals("古风写真", title.getText().toString());
        // The animation is left invisible, not gone, on the last page because no template follows
        // it.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lav_next_template).getVisibility());

        pager.setCurrentItem(1);
        // Paging back to the middle shows the second list item's name in the title.
        assertEquals("模板二", title.getText().toString());
        pager.setCurrentItem(0);
        assertEquals("海边换装", shownName(activity, 0));
        assertEquals("双人舞", shownName(activity, 1));
    }

    @Test
    public void aPageLeftBeforeItsOwnDetailCameKeepsItToItself() {
        FuseFaceDetailActivity activity = openAtTheFirstOfThree();
        TextView title = activity.findViewById(R.id.tv_toolbar_title);
        waitFor("the first template's detail", () -> shownName(activity, 0).equals("海边换装"));

        // the third page asks for its detail when shown, and is left at once
        ViewPager pager = activity.findViewById(R.id.vp_template_detail);
        pager.setCurrentItem(2);
        pager.setCurrentItem(0);
        // A fixed 500 ms wait on the wall clock gives the third page's reply time to come, because
        // nothing in the UI signals its arrival.
        long answered = System.currentTimeMillis() + 500;
        waitFor("the third template's answer", () -> System.currentTimeMillis() > answered);
        // The title keeps the first list item's name instead of taking the third page's detail,
        // and page 0 still shows its own detail.
        assertEquals("模板一", title.getText().toString());
        assertEquals("海边换装", shownName(activity, 0));
    }
}
