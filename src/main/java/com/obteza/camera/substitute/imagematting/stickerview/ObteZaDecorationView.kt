package com.obteza.camera.substitute.imagematting.stickerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import unnamed.DecorationElement

/**
 * The frame drawn around a selected element: a border round the element and three handles on its corners, delete
 * (top left, red), replace (top right, blue) and scale/rotate (bottom right, green). The element places and turns
 * this view (DecorationElement.updateLayout); it is a handle size larger than the element on every side.
 */
class ObteZaDecorationView(context: Context) : View(context) {
    private var element: DecorationElement? = null
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3f
    }
    private val handle = Paint(Paint.ANTI_ALIAS_FLAG)

    fun bind(element: DecorationElement, isSelected: Boolean) {
        this.element = element
        element.isSelected = isSelected
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (element?.isSelected != true) return
        val h = DecorationElement.handleSize.toFloat()
        val right = width - h
        val bottom = height - h
        canvas.drawRect(h, h, right, bottom, border)
        drawHandle(canvas, h, h, Color.RED)
        drawHandle(canvas, right, h, Color.BLUE)
        drawHandle(canvas, right, bottom, Color.GREEN)
    }

    private fun drawHandle(canvas: Canvas, x: Float, y: Float, color: Int) {
        val half = DecorationElement.handleSize / 2f
        handle.color = color
        canvas.drawRect(x - half, y - half, x + half, y + half, handle)
    }
}
