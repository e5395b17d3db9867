/*
 * Stand-in for NewbieGuide's Controller (com.app.hubert.guide, served only by JitPack), under the
 * shortened name its callers use: show() lays the guide's first page over the activity's content
 * (unless its label was shown before and it is not set to show always) and counts the label as
 * shown; a click outside the highlights turns to the next page, and past the last page, or on
 * ZRr(), the guide is removed.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.FDx;

import java.util.ArrayList;
import java.util.List;

public class F7K {
    private static final String PREFERENCES = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final List<FDx> pages;
    private final boolean alwaysShow;
    private GuideLayout current;
    private int index;

    public F7K(Activity activity, String label, List<FDx> pages, boolean alwaysShow) {
        this.activity = activity;
        this.label = label;
        this.pages = new ArrayList<>(pages);
        this.alwaysShow = alwaysShow;
    }

    /** Shows the first page; false when the label was shown before and the guide does not always show. */
    public boolean show() {
        SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        int shown = preferences.getInt(label, 0);
        if ((!alwaysShow && shown > 0) || pages.isEmpty()) return false;
        preferences.edit().putInt(label, shown + 1).apply();
        index = 0;
        showPage();
        return true;
    }

    /** Removes the guide. */
    public void ZRr() {
        if (current != null) {
            ((ViewGroup) current.getParent()).removeView(current);
            current = null;
        }
    }

    void nextPage() {
        ZRr();
        if (++index < pages.size()) showPage();
    }

    private void showPage() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        current = new GuideLayout(activity, pages.get(index), this);
        content.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
