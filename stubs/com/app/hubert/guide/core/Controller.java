/*
 * Stand-in for NewbieGuide's Controller (com.app.hubert.guide, served only by JitPack): show() lays
 * the guide's first page over the activity's content (unless its label was shown before and it is
 * not set to show always) and counts the label as shown; a click outside the highlights turns to the next page, and past the last page, or on
 * remove(), the guide is removed.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    private static final String PREFERENCES = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final List<GuidePage> pages;
    private final boolean alwaysShow;
    private GuideLayout current;
    private int index;

    public Controller(Activity activity, String label, List<GuidePage> pages, boolean alwaysShow) {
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
    public void remove() {
        if (current != null) {
            ((ViewGroup) current.getParent()).removeView(current);
            current = null;
        }
    }

    void nextPage() {
        remove();
        if (++index < pages.size()) showPage();
    }

    private void showPage() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        current = new GuideLayout(activity, pages.get(index), this);
        content.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
