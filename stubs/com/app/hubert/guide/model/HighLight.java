/*
 * Stand-in for NewbieGuide's HighLight (com.app.hubert.guide, a first-use guide library served only
 * by JitPack): one highlighted area of a guide page, its shape and corner radius, the click options
 * and the guide view placed beside it.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;

public class HighLight {
    public enum Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }

    public final RectF rect;
    public final Shape shape;
    public final int round;
    public final HighlightOptions options;
    public final RelativeGuide relativeGuide;

    HighLight(RectF rect, Shape shape, int round, HighlightOptions options, RelativeGuide relativeGuide) {
        this.rect = new RectF(rect);
        this.shape = shape;
        this.round = round;
        this.options = options;
        this.relativeGuide = relativeGuide;
    }
}
