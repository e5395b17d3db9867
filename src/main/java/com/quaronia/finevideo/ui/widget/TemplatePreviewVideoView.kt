package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * The looping preview of a made or picked video in the dialogs: with auto-play on, playback starts as soon as the
 * video is prepared and starts again from the beginning when it ends; release stops it and frees the player.
 */
class TemplatePreviewVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs) {

    private var autoPlay = false

    init {
        setOnPreparedListener { player ->
            player.isLooping = true
            if (autoPlay) start()
        }
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    fun release() = stopPlayback()

    fun releasePlayer() = release()
}
