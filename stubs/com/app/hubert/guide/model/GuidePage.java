/*
 * Stand-in for NewbieGuide's GuidePage (com.app.hubert.guide, served only by JitPack): newInstance()
 * makes a page, addHighLightWithOptions adds a highlight with click options, addHighLight a highlight
 * with a guide view beside it.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public final List<HighLight> highLights = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLightWithOptions(RectF rect, HighLight.Shape shape, int round, HighlightOptions options) {
        highLights.add(new HighLight(rect, shape, round, options, null));
        return this;
    }

    public GuidePage addHighLight(RectF rect, HighLight.Shape shape, int round, RelativeGuide relativeGuide) {
        highLights.add(new HighLight(rect, shape, round, null, relativeGuide));
        return this;
    }
}
