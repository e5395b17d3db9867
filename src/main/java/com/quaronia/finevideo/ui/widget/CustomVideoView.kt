/*
 * A TextureView fills the frame and gives the AliyunVodPlayer its drawing surface: once the
 * texture exists it is wrapped in a Surface and handed to the player, and when the texture goes
 * the player is detached from it and the Surface freed. The player loops from construction on.
 * isCanPlay is checked in two places only, when playWithAuth prepares the video and when start is
 * called; setting it later does not pause a video that is already playing. The remaining members
 * pass settings and listeners straight through to the player.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.aliyun.vodplayer.media.AliyunVodPlayer
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import unnamed.VideoSizeListener

/**
 * A template's preview video on a detail page: plays a play auth in a loop, muted or not, and starts only while the
 * page lets it (isCanPlay).
 */
class CustomVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val player = AliyunVodPlayer(context)
    private val textureView = TextureView(context)
    private var videoSurface: Surface? = null

    /** While false the video does not start. */
    var isCanPlay = true

    /** Whether the video starts as soon as it is prepared. */
    var autoPlay = false

    var videoScalingMode: IAliyunVodPlayer.VideoScalingMode
        get() = player.videoScalingMode
        set(value) = player.setVideoScalingMode(value)

    val isPlaying: Boolean get() = player.isPlaying

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // The Surface is kept so that it can be released when the texture is destroyed.
                videoSurface = Surface(surface).also { player.setSurface(it) }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) =
                player.surfaceChanged()

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // A released player is not touched. Returning true tells the TextureView to
                // release the SurfaceTexture itself.
                if (player.playerState != IAliyunVodPlayer.PlayerState.Released) player.setSurface(null)
                videoSurface?.release()
                videoSurface = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        player.setCirclePlay(true)
    }

    fun playWithAuth(auth: AliyunPlayAuth) {
        // Autoplay is decided once, at prepare time, and needs both flags, so a page that cannot
        // play yet stays paused until start.
        player.setAutoPlay(autoPlay && isCanPlay)
        player.prepareAsync(auth)
    }

    fun start() {
        if (isCanPlay) player.start()
    }

    fun pause() = player.pause()

    fun release() {
        // The player is stopped before it is released.
        player.stop()
        player.release()
    }

    fun setMuteMode(mute: Boolean) = player.setMuteMode(mute)

    fun setMVideoSizeListener(listener: VideoSizeListener) =
        player.setOnVideoSizeChangedListener { w, h -> listener.onVideoSizeChanged(w, h) }

    fun setCacheConfig(enable: Boolean, dir: String, maxDurationS: Int, maxSizeMb: Long) =
        player.setPlayingCache(enable, dir, maxDurationS, maxSizeMb)

    fun setOnFirstFrameStartListener(listener: () -> Unit) = player.setOnFirstFrameStartListener { listener() }
}
