package com.quaronia.finevideo.ui.widget.paly

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.quaronia.finevideo.R
import unnamed.DimensionConverter

/** The player's right-hand share button. */
class DesRightView(context: Context) : FrameLayout(context) {
    private val shareButton = ImageView(context).apply { setImageResource(R.drawable.ic_play_share) }

    init {
        val size = DimensionConverter.dp(40f)
        addView(shareButton, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setClickListener(listener: (View) -> Unit) {
        shareButton.setOnClickListener { listener(it) }
    }
}
