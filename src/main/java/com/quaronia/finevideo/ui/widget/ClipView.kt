package com.quaronia.finevideo.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * The crop frame of a picture: the view's whole area is the frame, and the picture under it starts
 * centred and filling it, then moves with one finger and zooms with two. clipBitmap cuts what the
 * frame shows out of the picture at the asked size and saves it as a PNG in the cache folder.
 */
class ClipView(context: Context) : View(context) {
    private var bitmap: Bitmap? = null
    private val imageMatrix = Matrix()
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f
    }
    private var lastX = 0f
    private var lastY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            imageMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            invalidate()
            return true
        }
    })

    fun setImageBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        fill()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = fill()

    private fun fill() {
        val image = bitmap ?: return
        if (width == 0 || height == 0) return
        val scale = maxOf(width.toFloat() / image.width, height.toFloat() / image.height)
        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate((width - image.width * scale) / 2, (height - image.height * scale) / 2)
    }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, imageMatrix, paint) }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), framePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        val index = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) 1 else 0
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                imageMatrix.postTranslate(event.x - lastX, event.y - lastY)
                invalidate()
            }
        }
        if (index < event.pointerCount) {
            lastX = event.getX(index)
            lastY = event.getY(index)
        }
        return true
    }

    /** Cuts the framed part of source at width x height, saves it off the main thread and hands its path back on it. */
    fun clipBitmap(source: Bitmap, width: Int, height: Int, callback: (String) -> Unit) {
        val clip = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val matrix = Matrix(imageMatrix)
        matrix.postScale(width / this.width.coerceAtLeast(1).toFloat(), height / this.height.coerceAtLeast(1).toFloat())
        Canvas(clip).drawBitmap(source, matrix, paint)
        val file = File(context.cacheDir, "clip_${System.currentTimeMillis()}.png")
        Thread {
            FileOutputStream(file).use { clip.compress(Bitmap.CompressFormat.PNG, 100, it) }
            clip.recycle()
            post { callback(file.path) }
        }.start()
    }
}
