package com.quaronia.substitute.view.stickerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The layer that sticker elements add their views to. */
open class ElementContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
