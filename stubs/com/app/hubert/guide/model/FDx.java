/*
 * Stand-in for NewbieGuide's GuidePage (com.app.hubert.guide, served only by JitPack), under the
 * shortened names its callers use: D6F() makes a page, S8P adds a highlight with click options, BXJ a
 * highlight with a guide view beside it.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class FDx {
    public final List<HighLight> highLights = new ArrayList<>();

    public static FDx D6F() {
        return new FDx();
    }

    public FDx S8P(RectF rect, HighLight.Shape shape, int round, F7K options) {
        highLights.add(new HighLight(rect, shape, round, options, null));
        return this;
    }

    public FDx BXJ(RectF rect, HighLight.Shape shape, int round, RelativeGuide relativeGuide) {
        highLights.add(new HighLight(rect, shape, round, null, relativeGuide));
        return this;
    }
}
