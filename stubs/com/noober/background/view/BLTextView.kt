/*
 * Stand-in for BackgroundLibrary's BLTextView (com.noober.background), which no registry serves: a
 * text view whose background the code sets (from DrawableCreator).
 */
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BLTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr)
