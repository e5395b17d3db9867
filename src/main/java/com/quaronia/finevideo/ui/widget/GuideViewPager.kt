package com.quaronia.finevideo.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** A pager that can hint at swiping: the slide guide drags the page a little up and back, again and again. */
class GuideViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    private var guide: ValueAnimator? = null
    private var dragged = 0f

    fun startSlideGuide() {
        stopSlideGuide()
        if (!beginFakeDrag()) return
        dragged = 0f
        guide = ValueAnimator.ofFloat(0f, -height / 4f, 0f).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val to = it.animatedValue as Float
                if (isFakeDragging) fakeDragBy(to - dragged)
                dragged = to
            }
            start()
        }
    }

    fun stopSlideGuide() {
        guide?.cancel()
        guide = null
        if (isFakeDragging) endFakeDrag()
    }
}
