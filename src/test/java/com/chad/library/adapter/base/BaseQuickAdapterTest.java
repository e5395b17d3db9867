package com.chad.library.adapter.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    static class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        TextAdapter() {
            super(android.R.layout.simple_list_item_2, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item + "#" + helper.getLayoutPosition())
                    .addOnClickListener(android.R.id.text2);
        }
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForLayoutPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void bindsItemsDeliversClicksAndAsksForMoreOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        TextAdapter adapter = new TextAdapter();
        adapter.bindToRecyclerView(list);
        List<String> events = new ArrayList<>();
        adapter.setOnItemClickListener((a, v, position) -> events.add("item " + a.getItem(position)));
        adapter.setOnItemChildClickListener((a, v, position) -> events.add("child " + position));
        adapter.setOnLoadMoreListener(() -> events.add("more"), list);
        adapter.setPreLoadNumber(1);

        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b", "c")));
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b#1", text(list, 1));
        assertEquals(Arrays.asList("more"), events);

        row(list, 2).performClick();
        row(list, 0).findViewById(android.R.id.text2).performClick();
        assertEquals(Arrays.asList("more", "item c", "child 0"), events);
        assertEquals(null, adapter.getItem(3));

        events.clear();
        adapter.loadMoreComplete();
        adapter.addData(Arrays.asList("d", "e"));
        list.layout(0, 0, 500, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("e#4", text(list, 4));
        assertEquals(Arrays.asList("more"), events);
        adapter.loadMoreEnd(true);
        adapter.notifyDataSetChanged();
        list.layout(0, 0, 500, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("more"), events);
    }
}
