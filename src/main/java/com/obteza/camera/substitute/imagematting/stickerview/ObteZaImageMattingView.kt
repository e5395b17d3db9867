package com.obteza.camera.substitute.imagematting.stickerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import unnamed.DecorationElement
import unnamed.MattingElement

/**
 * The image-matting canvas: holds the figures (MattingElement) and lets the user work on them by touch. A touch on a
 * figure selects it (the last added lies on top) and dragging moves it; on the selected figure the frame's handles
 * ask to delete it (top left: onElementCountChanged with the number of figures, the owner decides), ask to replace it
 * (top right: onAddBackgroundClick), or scale and turn it (bottom right, dragged). A touch on no figure clears the
 * selection when needAutoUnSelect is set.
 */
class ObteZaImageMattingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ObteZaElementContainerView(context, attrs) {

    interface OnReplaceClickCallBack {
        fun onAddBackgroundClick()
        fun onDrawStart()
        fun onDrawEnd()
        fun onDrawCancel()
        fun onElementCountChanged(total: Int)
    }

    private enum class Gesture { NONE, MOVE, SCALE }

    private val elements = ArrayList<DecorationElement>()
    private var callBack: OnReplaceClickCallBack? = null
    private var needAutoUnSelect = true
    private var gesture = Gesture.NONE
    private var lastX = 0f
    private var lastY = 0f

    fun setOnReplaceClickCallBack(callBack: OnReplaceClickCallBack?) {
        this.callBack = callBack
    }

    fun setNeedAutoUnSelect(needAutoUnSelect: Boolean) {
        this.needAutoUnSelect = needAutoUnSelect
    }

    fun getElementList(): List<DecorationElement> = elements

    fun getSelectedElement(): DecorationElement? = elements.lastOrNull { it.isSelected }

    /** Adds the figure on top of the others, selected. */
    fun addElement(element: MattingElement) {
        elements.forEach { it.isSelected = false }
        elements.add(element)
        element.attachToContainer(this, true)
        // After the element's own post, which makes its frame.
        post {
            element.updateLayout()
            refreshFrames()
        }
    }

    fun clearElements() {
        elements.forEach { it.detachView() }
        elements.clear()
    }

    fun clearSelection() {
        elements.forEach { it.isSelected = false }
        refreshFrames()
    }

    /** Removes the selected figure. */
    fun removeCurrentElement() {
        val element = getSelectedElement() ?: return
        element.detachView()
        elements.remove(element)
    }

    fun deleteSelectedElement() = removeCurrentElement()

    private fun select(element: DecorationElement) {
        elements.forEach { it.isSelected = it === element }
        elements.remove(element)
        elements.add(element)
        element.getAnchorView()?.bringToFront()
        element.updateLayout()
        refreshFrames()
    }

    private fun refreshFrames() {
        for (i in 0 until childCount) getChildAt(i).invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                gesture = Gesture.NONE
                lastX = x
                lastY = y
                val selected = getSelectedElement()
                when {
                    selected != null && selected.isTouchOnLeftHandle(x, y) ->
                        callBack?.onElementCountChanged(elements.size)
                    selected != null && selected.isTouchOnRightHandle(x, y) -> callBack?.onAddBackgroundClick()
                    selected != null && selected.isTouchOnScaleHandle(x, y) -> gesture = Gesture.SCALE
                    else -> {
                        val touched = elements.lastOrNull { it.isTouchInside(x, y) }
                        if (touched != null) {
                            select(touched)
                            gesture = Gesture.MOVE
                        } else if (needAutoUnSelect) {
                            clearSelection()
                        }
                    }
                }
                if (gesture != Gesture.NONE) {
                    getSelectedElement()?.onTouchDown()
                    callBack?.onDrawStart()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val element = getSelectedElement()
                if (element != null) {
                    when (gesture) {
                        Gesture.MOVE -> element.onMove(x - lastX, y - lastY)
                        Gesture.SCALE -> element.applyTouchTransform(x, y)
                        Gesture.NONE -> {}
                    }
                    element.updateLayout()
                }
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_UP -> if (gesture != Gesture.NONE) {
                getSelectedElement()?.onTouchUp()
                callBack?.onDrawEnd()
                gesture = Gesture.NONE
            }
            MotionEvent.ACTION_CANCEL -> if (gesture != Gesture.NONE) {
                callBack?.onDrawCancel()
                gesture = Gesture.NONE
            }
        }
        return true
    }
}
