/*
 * Stand-in for NewbieGuide's RelativeGuide (com.app.hubert.guide, served only by JitPack): a layout
 * shown beside a highlight, on the side that gravity names (Gravity.LEFT, TOP, RIGHT or BOTTOM),
 * padding pixels away from it. Subclasses fill the inflated view in onLayoutInflated.
 */
package com.app.hubert.guide.model;

import android.view.View;

public class RelativeGuide {
    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity) {
        this(layout, gravity, 0);
    }

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    public void onLayoutInflated(View view) {
    }
}
