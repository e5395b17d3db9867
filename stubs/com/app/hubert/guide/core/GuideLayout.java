/*
 * Part of the NewbieGuide stand-in (com.app.hubert.guide, served only by JitPack): the overlay of one
 * guide page, a dimmed layer with each highlight cut out in its shape, each highlight's guide view
 * beside it, and the clicks: on a highlight with a click listener that listener, elsewhere the next page.
 */
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * Cuts the highlights out of the dim on an offscreen layer, so the CLEAR paint erases only the dim
 * and not the activity under it; a tap that ends on a highlight with a click listener goes to that
 * listener and skips the view's own click, which would turn the page.
 */
@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {
    private static final int DIM = 0xb2000000;

    private final GuidePage page;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setClickable(true);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> controller.nextPage());
        for (HighLight highLight : page.highLights) {
            if (highLight.relativeGuide == null) continue;
            View guide = LayoutInflater.from(context).inflate(highLight.relativeGuide.layout, this, false);
            highLight.relativeGuide.onLayoutInflated(guide);
            addView(guide);
            guide.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place(v, highLight));
        }
    }

    /** Puts a guide view on its side of the highlight. */
    private static void place(View view, HighLight highLight) {
        RectF rect = highLight.rect;
        int padding = highLight.relativeGuide.padding;
        switch (highLight.relativeGuide.gravity) {
            case Gravity.LEFT:
                view.setX(rect.left - padding - view.getWidth());
                view.setY(rect.top);
                break;
            case Gravity.RIGHT:
                view.setX(rect.right + padding);
                view.setY(rect.top);
                break;
            case Gravity.TOP:
                view.setX(rect.left);
                view.setY(rect.top - padding - view.getHeight());
                break;
            default:
                view.setX(rect.left);
                view.setY(rect.bottom + padding);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (HighLight highLight : page.highLights) {
                if (highLight.options != null && highLight.options.onClickListener != null
                        && highLight.rect.contains(event.getX(), event.getY())) {
                    highLight.options.onClickListener.onClick(this);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(DIM);
        for (HighLight highLight : page.highLights) {
            RectF rect = highLight.rect;
            switch (highLight.shape) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(),
                            Math.max(rect.width(), rect.height()) / 2, clear);
                    break;
                case OVAL:
                    canvas.drawOval(rect, clear);
                    break;
                case ROUND_RECTANGLE:
                    canvas.drawRoundRect(rect, highLight.round, highLight.round, clear);
                    break;
                default:
                    canvas.drawRect(rect, clear);
            }
        }
        canvas.restoreToCount(layer);
    }
}
