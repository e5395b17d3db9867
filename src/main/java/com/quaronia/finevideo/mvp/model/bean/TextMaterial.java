package com.quaronia.finevideo.mvp.model.bean;

import android.graphics.PointF;

/** A text layer: its text, colour ("#RRGGBB"), font, size, alignment (0 left, 1 right, 2 centre) and length limit. */
public class TextMaterial extends Material {
    public String content;
    public String fill;
    public String font;
    public int align;
    public int max;
    public float fontSize;
    public transient PointF textPoint;
}
