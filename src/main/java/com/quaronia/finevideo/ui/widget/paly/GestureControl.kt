package com.quaronia.finevideo.ui.widget.paly

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Reads the touches on the player view: single and double taps, and horizontal or vertical drags given as the share
 * of the view's width or height moved.
 */
@SuppressLint("ClickableViewAccessibility")
class GestureControl(context: Context, private val view: View) {
    interface GestureListener {
        fun onScrollStart(x: Float, y: Float)

        fun onScrollVertical(percent: Float, delta: Float)

        fun onSingleTap()

        fun onDoubleTap()

        fun onScroll(percent: Float, delta: Float)

        fun onScrollEnd()
    }

    private var listener: GestureListener? = null
    private var scrolling = false
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onSingleTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener?.onDoubleTap()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (!scrolling) {
                scrolling = true
                listener?.onScrollStart(e2.x, e2.y)
            }
            if (abs(dy) > abs(dx)) {
                listener?.onScrollVertical(dy / view.height.coerceAtLeast(1), dy)
            } else {
                listener?.onScroll(-dx / view.width.coerceAtLeast(1), -dx)
            }
            return true
        }
    })

    init {
        view.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            if (scrolling && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
                scrolling = false
                listener?.onScrollEnd()
            }
            true
        }
    }

    fun setGestureListener(listener: GestureListener) {
        this.listener = listener
    }
}
