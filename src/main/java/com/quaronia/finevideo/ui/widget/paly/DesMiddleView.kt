package com.quaronia.finevideo.ui.widget.paly

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.quaronia.finevideo.R
import unnamed.DimensionConverter

/**
 * The player's middle layer: a play button shown while not playing, a spinner while loading, and a replay button.
 */
class DesMiddleView(context: Context) : FrameLayout(context) {
    enum class PlayState { NotPlaying, Playing, Loading }

    fun interface OnPlayStateClickListener {
        fun onPlayStateClick()
    }

    var mPlayState = PlayState.NotPlaying
        private set
    private var playStateListener: OnPlayStateClickListener? = null
    val playStateButton = centered(ImageView(context)).apply {
        setImageResource(R.drawable.ic_play_start)
        setOnClickListener { playStateListener?.onPlayStateClick() }
    }
    val loadingView = centered(ProgressBar(context)).apply { visibility = GONE }
    val replayButton = centered(ImageView(context)).apply {
        setImageResource(R.drawable.ic_play_replay)
        visibility = GONE
    }

    private fun <T : View> centered(view: T): T {
        val size = DimensionConverter.dp(48f)
        addView(view, LayoutParams(size, size, Gravity.CENTER))
        return view
    }

    fun setPlayState(state: PlayState) {
        mPlayState = state
        playStateButton.visibility = if (state == PlayState.NotPlaying) VISIBLE else GONE
        loadingView.visibility = if (state == PlayState.Loading) VISIBLE else GONE
    }

    fun setReplayVisibility(visibility: Int) {
        replayButton.visibility = visibility
    }

    fun setMOnPlayStateClickListener(listener: OnPlayStateClickListener) {
        playStateListener = listener
    }

    fun setReplayClickListener(listener: (View) -> Unit) {
        replayButton.setOnClickListener { listener(it) }
    }
}
