package com.quaronia.finevideo.mvp.model.bean;

/** An image (or video) slot: its anchor, scale, rotation and opacity from the asset's ui block. */
public class ImageMaterial extends Material {
    public float pivotX;
    public float pivotY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float rotate;
    public float alpha = 1f;
}
