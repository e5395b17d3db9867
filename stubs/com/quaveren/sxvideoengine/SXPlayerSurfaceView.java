/*
 * Stand-in for the SXVideo engine's player surface (the maker's native video SDK, not served; the engine draws the
 * composed frames on a GL surface). A plain view for layouts: setTemplate gives the template a player, and the view
 * shows the picture of the replaceable slot that the played frame falls in (the slots share the template's length in
 * order), fitted to the view.
 */
package com.quaveren.sxvideoengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SXPlayerSurfaceView extends View {
    private SXTemplatePlayer.PlayStateListener playCallback;
    private SXTemplatePlayer player;
    private String shownPath;
    private Bitmap shown;

    public SXPlayerSurfaceView(Context context) {
        super(context);
    }

    public SXPlayerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SXPlayerSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPlayCallback(SXTemplatePlayer.PlayStateListener callback) {
        playCallback = callback;
    }

    /** Stops the template played before and gives this one a player, at its first frame. */
    public SXTemplatePlayer setTemplate(SXTemplate template) {
        if (player != null) player.pause();
        player = new SXTemplatePlayer(template, this);
        showFrame(template, 0);
        return player;
    }

    SXTemplatePlayer.PlayStateListener playCallback() {
        return playCallback;
    }

    void showFrame(SXTemplate template, int frame) {
        List<String> slots = new ArrayList<>();
        for (String path : template.replaceableFilePaths()) {
            if (path != null) slots.add(path);
        }
        String path = null;
        if (!slots.isEmpty()) {
            int length = Math.max(1, template.realDuration());
            path = slots.get(Math.min(slots.size() - 1, frame * slots.size() / length));
        }
        if (path == null ? shownPath == null : path.equals(shownPath)) return;
        shownPath = path;
        shown = path == null ? null : decode(path, Math.max(getWidth(), 256));
        invalidate();
    }

    private static Bitmap decode(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown == null || shown.getWidth() == 0 || shown.getHeight() == 0) return;
        float scale = Math.min(getWidth() / (float) shown.getWidth(), getHeight() / (float) shown.getHeight());
        int w = Math.round(shown.getWidth() * scale);
        int h = Math.round(shown.getHeight() * scale);
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        canvas.drawBitmap(shown, null, new Rect(left, top, left + w, top + h), null);
    }
}
