package com.quaronia.finevideo.mvp.model.bean;

import android.graphics.Rect;
import android.graphics.RectF;

import java.io.Serializable;

/**
 * A template's video slot as the editor hands it to the clip screen: the layer's matrix values, the
 * slot's bounds in template layout units, the template's identity and the input video's path.
 */
public class VideoMaterial implements Serializable {
    public float[] floatArray;
    public String uiFile;
    public String templateId;
    public String templateName;
    public String categoryName;
    public String inputPath;
    public int templateLockType;
    public int templateIndex;
    public int templateSource;
    public int videoWidth;
    public int videoHeight;
    public int layoutHeight;
    public int layoutWith;
    public int frameRate;
    public long replaceVideo;
    public float replaceSeconds;
    public float startX;
    public float startY;
    public Location mImageBounds;
    public Location mImageClipBounds;

    /** A rectangle kept as four floats, so that the material stays serializable. */
    public static class Location implements Serializable {
        private float left;
        private float top;
        private float right;
        private float bottom;

        public RectF getRectF() {
            return new RectF(left, top, right, bottom);
        }

        public void setRectF(RectF rectF) {
            if (rectF != null) set(rectF.left, rectF.top, rectF.right, rectF.bottom);
        }

        public Rect getRect() {
            return new Rect((int) left, (int) top, (int) right, (int) bottom);
        }

        public void setRect(Rect rect) {
            if (rect != null) set(rect.left, rect.top, rect.right, rect.bottom);
        }

        public void set(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public float width() {
            return right - left;
        }

        public float height() {
            return bottom - top;
        }

        public float getLeft() {
            return left;
        }

        public float getTop() {
            return top;
        }
    }
}
