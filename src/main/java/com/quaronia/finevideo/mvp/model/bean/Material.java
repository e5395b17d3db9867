package com.quaronia.finevideo.mvp.model.bean;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One layer of a template page as the editor builds it from an asset of config.json: its kind (1 and 3
 * image or video slot, 4 text), the page (group) it sits on and its place there (uiIndex), its area and size
 * in template pixels, the assets it is linked to, and the files it is read from and rendered to. The views the
 * editor makes for it (layer, page layout, linked layers, the "add material" overlays) are not stored.
 */
public class Material {
    public int type;
    public long group;
    public long groupIndex;
    public int assetIndex;
    public int uiIndex;
    public int width;
    public int height;
    public int duration;
    public int layoutWidth;
    public int layoutHeight;
    public float startX;
    public float startY;
    public String keyName;
    public String uiFile;
    public String materialPath;
    public String originalMaterialPath;
    /** x, y, width, height in template pixels. */
    public List<Number> area;
    /** The asset indices linked to one picture (this asset's own included); null or one entry: not linked. */
    public List<Integer> link;
    private boolean replace;

    public transient View layer;
    public transient FrameLayout layout;
    public transient View surfaceLayer;
    public transient ImageView bgImageView;
    public transient ArrayList<View> linkLayers = new ArrayList<>();
    private transient ArrayList<ImageView> bgImageViews = new ArrayList<>();

    public boolean isReplace() {
        return replace;
    }

    public boolean getReplace() {
        return replace;
    }

    public void setReplace(boolean replace) {
        this.replace = replace;
    }

    public void setLayer(View layer) {
        this.layer = layer;
    }

    public void setLayout(FrameLayout layout) {
        this.layout = layout;
    }

    /** Keeps an overlay shown over the slot while it waits for a picture; the first one is this layer's own. */
    public void addBgImageView(ImageView view) {
        if (view == null) return;
        if (bgImageView == null) bgImageView = view;
        if (!bgImageViews.contains(view)) bgImageViews.add(view);
    }

    public void showAllBgImageView() {
        for (ImageView view : bgImageViews) view.setVisibility(View.VISIBLE);
    }

    public void hideAllBgImageView() {
        for (ImageView view : bgImageViews) view.setVisibility(View.INVISIBLE);
    }
}
