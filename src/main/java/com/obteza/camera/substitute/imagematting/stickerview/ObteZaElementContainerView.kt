package com.obteza.camera.substitute.imagematting.stickerview

import android.content.Context
import android.util.AttributeSet
import com.quaronia.substitute.view.stickerview.ElementContainerView

/** The container of the ObteZa canvas elements: their views and their decoration frames are its children. */
open class ObteZaElementContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ElementContainerView(context, attrs)
