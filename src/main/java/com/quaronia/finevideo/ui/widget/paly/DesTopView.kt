package com.quaronia.finevideo.ui.widget.paly

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.quaronia.finevideo.R
import unnamed.DimensionConverter

/**
 * The player's top bar: a back button (id btn_back) for leaving full screen. While the player is inline the page's
 * own toolbar is on top (setTopVisible(true)) and the button hides; in full screen it shows.
 */
class DesTopView(context: Context, private val layoutStyle: Int) : FrameLayout(context) {
    private val backButton = ImageView(context).apply {
        id = R.id.btn_back
        setImageResource(R.drawable.ic_play_back)
        val size = DimensionConverter.dp(40f)
        layoutParams = LayoutParams(size, size, Gravity.TOP or Gravity.START)
        visibility = GONE
    }

    init {
        addView(backButton)
    }

    fun setClickListener(listener: (View) -> Unit) {
        backButton.setOnClickListener { listener(it) }
    }

    fun setTopVisible(visible: Boolean) {
        backButton.visibility = if (visible) GONE else VISIBLE
    }
}
