/*
 * One image slot of a template page. The view covers the whole page; the slot is the asset of the
 * template's config.json: an asset frame of materialSize (template units) that the template places on
 * its canvas by anchor, position, scale and rotation, shown at the page's display ratio. The picture is
 * centre-cropped into the asset frame (baseMatrix), moved and scaled by the user inside it
 * (transformMatrix), placed on the page, and drawn only inside the slot's clip bounds. A tap on the
 * slot asks the listener for a picture: an empty slot for a new one, a slot whose picture was chosen
 * first selects it, then a second tap replaces it. While transforming is allowed, one finger moves the
 * chosen picture and two fingers scale it (and rotate it when back rotation is on); linked slots follow.
 */
package com.quaronia.finevideo.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageSelectorListener;

public class TemplateImageView extends ImageView {

    /** The picture in the asset frame, as it was shown before the user moved it, in page pixels. */
    public RectF mInitImageBounds = new RectF();
    /** Where the picture is drawn (page pixels); the slot area when clipping, else the page. */
    public Rect mImageClipBounds = new Rect();
    public Rect mDefaultClipBounds = new Rect();
    /** Size of the shown picture or video frame. */
    public float mVideoWidth;
    public float mVideoHeight;

    private ImageSelectorListener selectorListener;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix transformMatrix = new Matrix();
    private final Matrix placeMatrix = new Matrix();
    private final Matrix currentMatrix = new Matrix();
    private final Rect displayRect = new Rect();
    private final Rect pageRect = new Rect();
    private final Paint backgroundPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float templateWidth;
    private float templateHeight;
    private float displayWidth;
    private float displayHeight;
    private float[] pivot = {0f, 0f};
    private float[] position = {0f, 0f};
    private float[] scale = {1f, 1f};
    private float rotate;
    private float ratioX = 1f;
    private float ratioY = 1f;
    private boolean canBackRotate;
    private boolean canTransform = true;
    private boolean clipEnabled = true;
    private boolean showBackground;
    private boolean chooseImage;
    private boolean replaced;
    private String name;
    private long groupIndex;
    private String filePath;
    private int currTemplateType;
    private float startTime;
    private List<View> photoImageViewArrayList = new ArrayList<>();
    private ImageView alpahView;
    private float linkScaleWidth = 1f;
    private float linkScaleHeight = 1f;

    private final int touchSlop;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private float lastDistance;
    private float lastAngle;
    private boolean moved;

    public TemplateImageView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        backgroundPaint.setColor(Color.parseColor("#E6E6E6"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.parseColor("#FF4081"));
        setScaleType(ScaleType.MATRIX);
    }

    public TemplateImageView setSelectorListener(ImageSelectorListener listener) {
        selectorListener = listener;
        return this;
    }

    /** The asset frame in template units (the asset's edit size). */
    public TemplateImageView setMaterialSize(int width, int height) {
        templateWidth = width;
        templateHeight = height;
        updateMatrices();
        return this;
    }

    /** The asset frame in page pixels: its width and height at the page's horizontal and vertical ratio. */
    public TemplateImageView setDisplaySize(float width, float height) {
        displayWidth = width;
        displayHeight = height;
        return this;
    }

    /**
     * Places the asset on the page: its anchor point (asset units) goes to position (template units),
     * scaled and rotated (degrees) about it, then the template is shown at ratio.
     */
    public TemplateImageView setTransform(float[] pivot, float[] position, float[] scale, float rotate, float ratio) {
        this.pivot = pivot;
        this.position = position;
        this.scale = scale;
        this.rotate = rotate;
        ratioX = ratio > 0 ? ratio : (templateWidth > 0 ? displayWidth / templateWidth : 1f);
        ratioY = templateHeight > 0 && displayHeight > 0 ? displayHeight / templateHeight : ratioX;
        updateMatrices();
        return this;
    }

    /** Sets the slot area from area (x, y, width, height in template units), else the placed asset's bounds. */
    public void layoutInArea(List<? extends Number> area, int canvasWidth, int canvasHeight) {
        pageRect.set(0, 0, Math.round(canvasWidth * ratioX), Math.round(canvasHeight * ratioY));
        if (area != null && area.size() >= 4) {
            float x = area.get(0).floatValue();
            float y = area.get(1).floatValue();
            displayRect.set(Math.round(x * ratioX), Math.round(y * ratioY),
                    Math.round((x + area.get(2).floatValue()) * ratioX), Math.round((y + area.get(3).floatValue()) * ratioY));
        } else {
            RectF placed = new RectF(0, 0, templateWidth, templateHeight);
            placeMatrix.mapRect(placed);
            placed.round(displayRect);
            if (!displayRect.intersect(pageRect)) displayRect.setEmpty();
        }
        setAllImageClipBounds(clipEnabled);
    }

    public Rect getDisplayRect() {
        return displayRect;
    }

    /** The default clip bounds become the slot area (clip) or the whole page, and the picture is clipped to them. */
    public void setAllImageClipBounds(boolean clip) {
        mDefaultClipBounds.set(clip ? displayRect : pageRect);
        setAllImageClipBounds(mDefaultClipBounds);
    }

    public void setAllImageClipBounds(Rect bounds) {
        mImageClipBounds.set(bounds != null ? bounds : pageRect);
        invalidate();
    }

    /** Shows a Bitmap or the file at a path; anything else only recomputes the picture's place. */
    public void refreshImage(Object image) {
        if (image instanceof Bitmap) {
            setImageFromBitmap((Bitmap) image);
        } else if (image instanceof String) {
            setImageFromFilePath((String) image);
        } else {
            updateMatrices();
            invalidate();
        }
    }

    /** A picture that is not the user's (the template's default): no file, no move, not replaced. */
    public void setImageFromBitmap(Bitmap bitmap) {
        filePath = null;
        replaced = false;
        currTemplateType = 0;
        transformMatrix.reset();
        setImageBitmap(bitmap);
    }

    /** Shows the picture at path, or the first frame of a video (.mp4), which makes the slot a video slot. */
    public void setImageFromFilePath(String path) {
        boolean video = path != null && path.toLowerCase().endsWith(".mp4");
        Bitmap bitmap = video ? videoFrame(path) : decode(path);
        filePath = path;
        replaced = true;
        currTemplateType = video ? 1 : 0;
        startTime = 0f;
        transformMatrix.reset();
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else {
            updateMatrices();
            invalidate();
        }
        if (selectorListener != null) selectorListener.onPlayIconChanged(groupIndex, !video);
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 2048) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap videoFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrices();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateMatrices();
    }

    private void updateMatrices() {
        if (currentMatrix == null) return; // called by ImageView's constructor, before the fields exist
        placeMatrix.reset();
        placeMatrix.postTranslate(-pivot[0], -pivot[1]);
        placeMatrix.postScale(scale[0], scale[1]);
        placeMatrix.postRotate(rotate);
        placeMatrix.postTranslate(position[0], position[1]);
        placeMatrix.postScale(ratioX, ratioY);
        Drawable drawable = getDrawable();
        float width = sourceWidth(drawable);
        float height = sourceHeight(drawable);
        mVideoWidth = width;
        mVideoHeight = height;
        baseMatrix.reset();
        if (width > 0 && height > 0 && templateWidth > 0 && templateHeight > 0) {
            float s = Math.max(templateWidth / width, templateHeight / height);
            baseMatrix.setScale(s, s);
            baseMatrix.postTranslate((templateWidth - width * s) / 2f, (templateHeight - height * s) / 2f);
        }
        Matrix initial = new Matrix(baseMatrix);
        initial.postConcat(placeMatrix);
        mInitImageBounds.set(0, 0, width, height);
        initial.mapRect(mInitImageBounds);
        updateCurrentMatrix();
    }

    private void updateCurrentMatrix() {
        currentMatrix.set(baseMatrix);
        currentMatrix.postConcat(transformMatrix);
        currentMatrix.postConcat(placeMatrix);
    }

    private float sourceWidth(Drawable drawable) {
        return drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : templateWidth;
    }

    private float sourceHeight(Drawable drawable) {
        return drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : templateHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showBackground) canvas.drawRect(displayRect, backgroundPaint);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int saved = canvas.save();
            if (!mImageClipBounds.isEmpty()) canvas.clipRect(mImageClipBounds);
            canvas.concat(currentMatrix);
            drawable.setBounds(0, 0, (int) sourceWidth(drawable), (int) sourceHeight(drawable));
            drawable.draw(canvas);
            canvas.restoreToCount(saved);
        }
        if (chooseImage) canvas.drawRect(displayRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touches outside the slot go on to the slots below: every slot covers the page.
                if (!displayRect.contains((int) x, (int) y)) return false;
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = distance(event);
                lastAngle = angle(event);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                int left = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(left);
                lastY = event.getY(left);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!canTransform || !replaced) return true;
                Matrix step = new Matrix();
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float angle = angle(event);
                    float focusX = (event.getX(0) + event.getX(1)) / 2f;
                    float focusY = (event.getY(0) + event.getY(1)) / 2f;
                    if (lastDistance > 0) step.setScale(distance / lastDistance, distance / lastDistance, focusX, focusY);
                    if (canBackRotate) step.postRotate(angle - lastAngle, focusX, focusY);
                    lastDistance = distance;
                    lastAngle = angle;
                    moved = true;
                } else {
                    if (!moved && Math.hypot(x - downX, y - downY) < touchSlop) return true;
                    step.setTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    moved = true;
                }
                if (alpahView != null) alpahView.setAlpha(0.5f);
                applyPageTransform(step);
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                } else {
                    endTransform();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (moved) endTransform();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (selectorListener == null) return true;
        if (!replaced) {
            selectorListener.onSelectorClicked(this, false);
        } else if (!chooseImage) {
            setChooseImage(true);
        } else {
            selectorListener.onSelectorClicked(this, true);
        }
        return true;
    }

    /** A move of the page's pixels, taken into the asset frame, so the picture moves with the finger; linked slots follow. */
    private void applyPageTransform(Matrix step) {
        Matrix inverse = new Matrix();
        if (!placeMatrix.invert(inverse)) return;
        transformMatrix.postConcat(placeMatrix);
        transformMatrix.postConcat(step);
        transformMatrix.postConcat(inverse);
        updateCurrentMatrix();
        invalidate();
        float[] values = new float[9];
        for (View view : photoImageViewArrayList) {
            if (view instanceof TemplateImageView && view != this) {
                transformMatrix.getValues(values);
                if (linkScaleWidth > 0) values[Matrix.MTRANS_X] /= linkScaleWidth;
                if (linkScaleHeight > 0) values[Matrix.MTRANS_Y] /= linkScaleHeight;
                TemplateImageView linked = (TemplateImageView) view;
                linked.transformMatrix.setValues(values);
                linked.updateCurrentMatrix();
                linked.invalidate();
            }
        }
    }

    /** The page's picture changed: the editor takes it again. */
    private void endTransform() {
        if (alpahView != null) alpahView.setAlpha(1f);
        if (selectorListener != null) selectorListener.onMaterialRemoved(groupIndex);
    }

    private static float distance(MotionEvent event) {
        return event.getPointerCount() < 2 ? 0f
                : (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return event.getPointerCount() < 2 ? 0f
                : (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    /** Whether the slot is selected (framed); a tap on a selected slot replaces its picture. */
    public void setChooseImage(boolean choose) {
        chooseImage = choose;
        invalidate();
    }

    /** Whether the slot area gets a plain background strip under the picture. */
    public void setBackground(boolean show) {
        showBackground = show;
        invalidate();
    }

    public boolean getCanTransform() {
        return canTransform;
    }

    public void setCanTransform(boolean canTransform) {
        this.canTransform = canTransform;
    }

    public boolean getClipEnabled() {
        return clipEnabled;
    }

    public void setClipEnabled(boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
    }

    public void setCanBackRotate(boolean canBackRotate) {
        this.canBackRotate = canBackRotate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGroupIndex(long groupIndex) {
        this.groupIndex = groupIndex;
    }

    /** 0 for a picture, else a video, which the editor composes with the matrices below. */
    public int getCurrTemplateType() {
        return currTemplateType;
    }

    public void setCurrTemplateType(int type) {
        currTemplateType = type;
    }

    /** The user's file shown, null for the template's own picture. */
    public String getFilePath() {
        return filePath;
    }

    /** Where a video slot's video starts, in seconds. */
    public float getStartTime() {
        return startTime;
    }

    /** Picture pixels to the asset frame (centre crop). */
    public Matrix getBaseMatrix() {
        return baseMatrix;
    }

    /** The user's move and scale, in the asset frame. */
    public Matrix getTransformMatrix() {
        return transformMatrix;
    }

    /** Picture pixels to page pixels, as drawn. */
    public Matrix getCurrentMatrix() {
        return currentMatrix;
    }

    /** The asset frame's size in template units. */
    public float getTemplateWidth() {
        return templateWidth;
    }

    public float getTemplateHeight() {
        return templateHeight;
    }

    /** The layers linked to this slot's material; a move of this picture moves theirs. */
    public List<View> getPhotoImageViewArrayList() {
        return photoImageViewArrayList;
    }

    public void setPhotoImageViewArrayList(List<View> views) {
        photoImageViewArrayList = views != null ? views : new ArrayList<>();
    }

    /** The page's template overlay, see-through while a picture is moved under it. */
    public ImageView getAlpahView() {
        return alpahView;
    }

    public void setAlpahView(ImageView view) {
        alpahView = view;
    }

    /** This slot's size over a linked slot's: a move here moves the linked picture by that much less. */
    public float getLinkScaleWidth() {
        return linkScaleWidth;
    }

    public void setLinkScaleWidth(float scale) {
        linkScaleWidth = scale;
    }

    public float getLinkScaleHeight() {
        return linkScaleHeight;
    }

    public void setLinkScaleHeight(float scale) {
        linkScaleHeight = scale;
    }
}
