/*
 * Stand-in for BackgroundLibrary's BLConstraintLayout (com.noober.background), which no registry
 * serves: a ConstraintLayout whose background the layout or the code sets.
 */
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class BLConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr)
