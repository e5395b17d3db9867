/*
 * Draws a grey full ring, then a white arc whose sweep is the progress, then the percentage text,
 * all sized from the view's own width and height.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise from the top with the progress (0 to 100), the percentage in its middle. */
class RoundProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var progress = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    fun setCurrentProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a tenth of the width, and the oval is inset by half a stroke so the line
        // stays inside the view. At a width of 100 the stroke is 10 and the oval runs from 5 to
        // 95.
        val stroke = width / 10f
        oval.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = Color.DKGRAY
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.WHITE
        // The arc starts at -90°, the top, and sweeps 3.6° per percent, so a progress of 50 sweeps
        // 180°.
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
        paint.style = Paint.Style.FILL
        paint.textSize = height / 4f
        paint.textAlign = Paint.Align.CENTER
        // Subtracting half of descent plus ascent centres the text box vertically on the middle of
        // the view.
        canvas.drawText("$progress%", width / 2f, height / 2f - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
