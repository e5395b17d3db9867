/*
 * Opens the AI effect preview page with two effects and a start index. It checks that the shown
 * title and the analytics template id follow the current page, and that an index past the list's
 * end closes the page with an error toast.
 */
package com.quaronia.finevideo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AnalyticsTracker;

@RunWith(RobolectricTestRunner.class)
public class AIEffectPreviewDetailActivityTest {
    private static AIEffectPreviewDetailActivity open(int index) {
        // The effects differ in id and title, the only two fields the tests read back.
        ArrayList<AIEffectClassifyInfoItem> effects = new ArrayList<>(Arrays.asList(
                new AIEffectClassifyInfoItem("w1-1", "变身机甲", "", null, 0, 0),
                new AIEffectClassifyInfoItem("w1-2", "魔法少女", "", null, 2, 46)));
        // The list goes in as the items extra and the start position as the index extra.
        return Robolectric.buildActivity(AIEffectPreviewDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AIEffectPreviewDetailActivity.class)
                        .putExtra("items", effects).putExtra("index", index)).setup().get();
    }

    @Test
    public void showsTheTappedEffectAndPagesToTheOthers() {
        AIEffectPreviewDetailActivity activity = open(1);
        TextView title = activity.findViewById(R.id.tv_effect_title);
        assertEquals("魔法少女", title.getText().toString());
        assertEquals("w1-2", AnalyticsTracker.Companion.getTrackInfo().getTemplateId());
        ((ViewPager) activity.findViewById(R.id.vp_effect_preview)).setCurrentItem(0);
        assertEquals("变身机甲", title.getText().toString());
        assertEquals("w1-1", AnalyticsTracker.Companion.getTrackInfo().getTemplateId());
    }

    @Test
    public void anIndexOutsideTheListOnlySaysTheTemplateIsWrong() {
        // Index 2 is one past the last of the two effects, so it is out of range.
        AIEffectPreviewDetailActivity activity = open(2);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.toast_template_error), ShadowToast.getTextOfLatestToast());
    }
}
