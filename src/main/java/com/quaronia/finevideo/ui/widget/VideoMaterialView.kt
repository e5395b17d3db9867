/*
 * Shows one local video clip as a muted, tappable tile: an AliyunVodPlayer renders into a
 * full-size TextureView, and a full-size ImageView cover on top shows a still frame whenever
 * playback is not running. prepareVideo must run first, because it stores the path that the
 * prepared and pause handlers later give to MediaMetadataRetriever to grab that still frame.
 * Player callbacks and the start and pause methods switch the cover's visibility and report each
 * play-state change to clickListener along with groupIndex. Taps on the texture either pause
 * playback or forward an item click, while touches on the view itself are sorted by travel
 * distance into clicks or long clicks.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.aliyun.vodplayer.media.AliyunLocalSource
import com.aliyun.vodplayer.media.AliyunVodPlayer
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import kotlin.math.sqrt
import unnamed.ActivityTracker
import unnamed.DimensionConverter
import unnamed.VideoMaterialListener

/**
 * 视频素材视图
 * 支持视频播放/暂停、封面显示、点击事件等功能
 */
class VideoMaterialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    
    /** 点击事件监听器 */
    var clickListener: VideoMaterialListener? = null
    
    /** 视频素材组索引 */
    var groupIndex = 0L
    
    /** 视频文件路径 */
    var videoPath: String? = null
    
    /** 是否选中状态 */
    var chooseVideo = false

    
    /**
     * Exposed as a plain field for Java callers; it is filled only by findViewCached and emptied
     * only by clearCachedViews.
     */
    @JvmField
    val cachedViews = mutableMapOf<Int, View>()
    
    /** 视频封面显示控件 */
    private lateinit var coverImageView: ImageView
    
    /** 视频播放器 */
    private lateinit var player: AliyunVodPlayer
    
    /** 视频播放控件 */
    private lateinit var textureView: TextureView
    
    /** 处理视频封面获取的媒体检索器 */
    private val retriever: MediaMetadataRetriever

    /** SurfaceTexture */
    private var surfaceTexture: SurfaceTexture? = null

    /** Surface given to the player */
    private var playerSurface: Surface? = null

    /**
     * 初始化纹理视图
     */
    private fun initTextureView() {
        // 添加纹理视图
        textureView = TextureView(context)
        val layoutParams = LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        addView(textureView, layoutParams)

        // These callbacks only run once the view is attached, and by then init has already
        // assigned player.
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // The first available texture is wrapped in a Surface for the player and kept; on
                // later attachments the kept texture is set back onto the view, so the player
                // keeps drawing to the Surface it already has.
                if (surfaceTexture == null){
                    playerSurface = Surface(surface)
                    player.setSurface(playerSurface)
                    surfaceTexture = surface
                } else {
                    textureView.surfaceTexture = surfaceTexture!!
                }
            }

            // The player is told about size changes so it can adapt its output to the new surface
            // size.
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                player.surfaceChanged()
            }

            // Returning false tells TextureView not to release the texture, which is what lets the
            // stored surfaceTexture be reattached later.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
               return false
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
        
        // 设置点击事件
        textureView.setOnClickListener(this)
    }
    
    /**
     * 初始化封面显示控件
     */
    private fun initCoverView() {
        coverImageView = ImageView(context)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        coverImageView.scaleType = ImageView.ScaleType.FIT_XY
        // Added after the texture view, so in this FrameLayout the cover is drawn on top of the
        // video.
        addView(coverImageView, layoutParams)
    }

    
    /**
     * 初始化视频播放器
     */
    private fun initPlayer() {
        // The player is muted and has native logging turned on before any source is prepared.
        player = AliyunVodPlayer(context)
        player.setMuteMode(true)  // 静音播放
        player.enableNativeLog()  // 启用原生日志
        
        // 设置准备完成监听器
        player.setOnPreparedListener {
            // Once prepared, the player is put at the start and the cover shows the frame at 0 ms;
            // this needs videoPath to be set, which prepareVideo does.
            player.seekTo(0)
            coverImageView.setImageBitmap(extractFrame(videoPath!!, 0))
        }
        
        // 设置首帧开始监听器
        player.setOnFirstFrameStartListener {
            // The cover is hidden only when a real frame is rendered, so no blank texture shows
            // through.
            coverImageView.visibility = GONE
            clickListener?.onPlayStateChange(groupIndex, true)

        }
        
        // 设置播放完成监听器
        player.setOnCompletionListener {
            // At the end of the clip the cover comes back, still showing the last frame that was
            // set on it.
            coverImageView.visibility = VISIBLE
            clickListener?.onPlayStateChange(groupIndex, false)
        }
    }

    /**
     * 开始播放
     */
    private fun startPlayback() {
        val playerState = player.playerState
        // Starts playback from the Paused or Prepared state, or when the player reports that it is
        // playing; in any other state the call does nothing.
        if (playerState == IAliyunVodPlayer.PlayerState.Paused ||
                   playerState == IAliyunVodPlayer.PlayerState.Prepared ||
                   player.isPlaying){
            player.start()
            coverImageView.visibility = GONE
            clickListener?.onPlayStateChange(groupIndex, true)
        }
    }

    
    /**
     * 从视频文件中提取指定时间的帧
     *
     * @param videoPath 视频文件路径
     * @param time 时间点（毫秒）
     * @return 视频帧的Bitmap
     */
    private fun extractFrame(videoPath: String, time: Long): Bitmap {
        // The time is in milliseconds, while getFrameAtTime takes microseconds, so 1500 ms becomes
        // 1,500,000 µs.
        retriever.setDataSource(videoPath)
        var bitmap = retriever.getFrameAtTime(
            time * 1000,
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
        )
        
        // The nearest sync frame is tried first; if the retriever returns null, it tries again
        // with the closest frame of any kind.
        if (bitmap == null) {
            bitmap = retriever.getFrameAtTime(
                time * 1000,
                MediaMetadataRetriever.OPTION_CLOSEST
            )
        }
        
        // If both lookups return null, the !! throws a NullPointerException.
        return bitmap!!
    }
    
    /**
     * 释放资源
     */
    fun release() {
        // The player is stopped before it is released; after this call the player cannot be used
        // again.
        stopPlayback()
        player.release()
        playerSurface?.release()
        surfaceTexture?.release()
        retriever.release()
    }
    
    /**
     * 切换播放/暂停状态
     */
    fun togglePlayback() {
        val playerState = player.playerState
        // Started leads to a pause, Paused or Prepared leads to a start, and Completed leads to a
        // replay; every other state is ignored.
        if (playerState == IAliyunVodPlayer.PlayerState.Started) {
            pausePlayback()
        } else if (playerState == IAliyunVodPlayer.PlayerState.Paused || playerState == IAliyunVodPlayer.PlayerState.Prepared) {
            startPlayback()
        } else if (playerState == IAliyunVodPlayer.PlayerState.Completed) {
            replayVideo()
        }
    }
    
    /**
     * 重新播放视频
     */
    fun replayVideo() {
        // Any exception thrown by replay is printed and swallowed, and the play state stays as it
        // was.
        try {
            player.replay()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * 准备视频资源
     *
     * @param videoPath 视频文件路径
     */
    fun prepareVideo(videoPath: String) {
        // The path is stored before the asynchronous prepare, so the prepared callback can read
        // it.
        this.videoPath = videoPath
        
        // 构建视频源
        val builder = AliyunLocalSource.AliyunLocalSourceBuilder()
        builder.setSource(videoPath)
        val vodSource = builder.build()
        
        // 准备播放
        player.prepareAsync(vodSource)
    }
    
    /**
     * 停止播放
     */
    private fun stopPlayback() {
        player.stop()
    }
    
    /**
     * 暂停播放
     */
    fun pausePlayback() {
        // Pausing is skipped unless the player is started or playing, which keeps the listener
        // from getting false pause reports.
        if (player.playerState == IAliyunVodPlayer.PlayerState.Started
            || player.isPlaying) {
            player.pause()
            // The cover is set to the frame at the paused position, so it matches what was on
            // screen when playback stopped.
            coverImageView.setImageBitmap(extractFrame(videoPath!!, player.currentPosition))
            coverImageView.visibility = VISIBLE
            clickListener?.onPlayStateChange(groupIndex, false)
        }
    }
    
    /**
     * 获取带缓存的视图
     * 从缓存中查找视图，如果找不到则查找并缓存
     *
     * @param id 视图ID
     * @return 找到的视图，如果没有则返回null
     */
    fun findViewCached(id: Int): View? {
        // Only non-null lookups are cached, so an id that is missing is searched again on every
        // call.
        var view = cachedViews[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view
    }
    
    /**
     * 清除缓存的视图
     */
    fun clearCachedViews() {
        // Must be called after child views change, or stale references stay in the map.
        cachedViews.clear()
    }
    
    override fun onClick(v: View) {
        // A tap on the video pauses it if it is playing; otherwise the tap is passed on as an item
        // click with the current selection flag.
        if (v == textureView) {
            if (player.playerState == IAliyunVodPlayer.PlayerState.Started) {
                pausePlayback()
                ActivityTracker.trackClick("制作页", "播放/暂停", "")
            } else {
                clickListener?.onItemClick(this, chooseVideo)
            }
        }
    }
    
    /** 最小和最大X坐标限制 */
    private var minX = 0
    private var maxX = 0
    /** 最小和最大Y坐标限制 */
    private var minY = 0
    private var maxY = 0
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each bound lets the view move at most one full size past the parent, minus 50 dp. For
        // example, if the width is 300 px and dpToPx(50f) returns 150, then minX is -150 and maxX
        // is 450.
        minX = -1 * measuredWidth + DimensionConverter.dpToPx(50f)
        maxX = 2 * measuredWidth - DimensionConverter.dpToPx(50f)
        minY = -1 * measuredHeight + DimensionConverter.dpToPx(50f)
        maxY = 2 * measuredHeight - DimensionConverter.dpToPx(50f)
    }
    
    /** 按下时的X坐标 */
    private var downX = 0f
    /** 按下时的Y坐标 */
    private var downY = 0f
    /** 按下时的原始X坐标 */
    private var downRawX = 0f
    /** 按下时的原始Y坐标 */
    private var downRawY = 0f
    
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The super call keeps the default pressed and click handling working.
        super.onTouchEvent(event)
        
        if (isEnabled) {
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    val upRawX = event.rawX
                    val upRawY = event.rawY
                    
                    // 计算移动距离
                    val totalDx = downRawX - upRawX
                    val totalDy = downRawY - upRawY
                    // Raw screen coordinates are used, so the distance is not changed by the
                    // view's own position. For example, a press at (100,100) released at (103,104)
                    // gives a distance of exactly 5, which is not below 5 and is therefore
                    // reported as a long click.
                    val moveDistance = sqrt((totalDx * totalDx + totalDy * totalDy).toDouble())
                    
                    // 根据移动距离区分点击与拖动
                    if (event.action == MotionEvent.ACTION_UP) clickListener?.let { listener ->
                        if (moveDistance < 5) {
                            listener.onItemClick(this, chooseVideo)
                        } else {
                            listener.onItemLongClick(groupIndex)
                        }
                    }
                    
                    // The pressed state is cleared by hand, because this handler consumes the
                    // whole gesture.
                    isPressed = false
                }
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    downRawX = event.rawX
                    downRawY = event.rawY
                }
            }
            // Returning true while enabled makes the view receive the rest of the gesture,
            // including the UP event.
            return true
        } else {
            return false
        }
    }
    
    init {
        // Texture first, then cover, so that the cover is stacked above the video; retriever is a
        // val and has to be assigned here.
        initTextureView()
        initCoverView()
        initPlayer()
        retriever = MediaMetadataRetriever()
    }
}
