/*
 * Wraps a video player engine in a FrameLayout that stacks a texture surface, a cover image, top,
 * middle and bottom control views and a thin progress bar. Player callbacks drive the control
 * states, and taps, drags and button clicks call back into the player. Construction builds every
 * child and the player in a fixed order. Callers then register a parent with setParentViewGroup,
 * prepare a source by URL or by auth, and finish with release. A weakly referenced handler ticks
 * once a second to push position and buffering into the bottom view. Flags for seeking,
 * completion, control visibility and screen mode are shared across all these callbacks.
 */
package com.quaronia.finevideo.ui.widget.paly

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.aliyun.vodplayer.media.AliyunLocalSource
import com.aliyun.vodplayer.media.AliyunMediaInfo
import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.aliyun.vodplayer.media.AliyunVodPlayer
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.bumptech.glide.Glide
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import java.lang.ref.WeakReference
import unnamed.ActivityTracker
import unnamed.DimensionConverter
import unnamed.ImageLoader
import unnamed.LogUtils
import unnamed.NetworkUtils

/**
 * 完整播放视图
 */
class DesPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Null until initPlayer succeeds and again after release; every call goes through ?. so player
     * calls become no-ops then.
     */
    private var player: AliyunVodPlayer? = null
    private var middleView: DesMiddleView? = null
    var mDesTopView: DesTopView? = null
    var mBottomView: DesBottomView? = null
    /**
     * The container the view goes back to when leaving full screen; while it is null, entering
     * full screen does nothing.
     */
    private var parentViewGroup: ViewGroup? = null
    /**
     * Called on completion only in small screen mode.
     */
    private var replayListener: OnReplayListener? = null
    /**
     * Runs the once-a-second progress tick as message 0; release sets it to null so later schedule
     * or cancel calls do nothing.
     */
    private var handler: PlayHandler? = PlayHandler(this)
    /**
     * The first SurfaceTexture bound to the player, kept so the TextureView can be pointed back at
     * it when a new surface becomes available.
     */
    var mCurrSurface: SurfaceTexture? = null
    /** Surface given to the player */
    private var playerSurface: Surface? = null
    var mCoverView: ImageView? = null
    var mCollectionListener: OnClickListener? = null
    var weChartShartListener: OnClickListener? = null
    private var mediaInfo: AliyunMediaInfo? = null
    private var textureView: TextureView? = null
    private var rightView: DesRightView? = null
    /**
     * Holds the inline layout params while in full screen so the view can be re-added to its
     * parent at its former size.
     */
    private var savedLayoutParams: ViewGroup.LayoutParams? = null

    enum class ScreenMode {
        Small, Full
    }

    /**
     * Small means inline inside parentViewGroup; Full means attached to the activity's content
     * root.
     */
    var mCurrentScreenMode =
        ScreenMode.Small

    /**
     * Records whether the bottom controls are shown; toggleControls reads it to choose between
     * showing the controls and toggling playback.
     */
    private var visibilityMode =
        VisibilityMode.GONE
    private val hideDelayMillis = 3000L
    /**
     * Hides the controls; posted hideDelayMillis after the controls are shown or full screen is
     * left, and removed on entering full screen.
     */
    protected val mFadeOut = Runnable {
        setCurrVisibleType(VisibilityMode.GONE)
    }
    enum class VisibilityMode {
        GONE, VISIBLE
    }

    private val showAnim: Animation
    private val hideAnim: Animation
    /**
     * Read from XML with default 1; in style 1 the bottom view's visibility also changes with the
     * controls, not just its animation.
     */
    private var layoutStyle = 1
    private var waterMarkView: ImageView? = null
    /**
     * Set on completion and cleared on first frame and auto play; while it is true, dragging the
     * seek bar does not seek.
     */
    private var completed = false // 播放完成标记
    /**
     * While true, progress ticks skip the bottom view so the bar does not jump back during a drag
     * or a pending seek.
     */
    private var seeking = false // 正在拖动跳转进度条
    /**
     * When false, the player is paused as soon as buffering ends instead of showing Playing.
     */
    var canPlay = true
    var currAliyunPlayAuth: AliyunPlayAuth? = null
    /**
     * Whether the watermark shows in small mode; full screen hides it and leaving full screen
     * restores it.
     */
    private var waterMark = false
    /**
     * When false, a single tap in small mode toggles playback instead of the controls.
     */
    var enableSwitchShowModel = true
    var mBottomProgress: ProgressBar? = null
    lateinit var mGestureControl: GestureControl

    /**
     * The animations are loaded before initAttributes because that call builds the child views
     * that use them.
     */
    init {
        showAnim = AnimationUtils.loadAnimation(context, R.anim.dkplayer_anim_alpha_in)
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.dkplayer_anim_alpha_out)
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DesPlayView)
        for (i in 0 until a.indexCount) {
            when (a.getIndex(i)) {
                // Only the styleable's first index is handled; any other attribute is ignored.
                0 -> layoutStyle =
                    a.getInt(a.getIndex(i), 1)
            }
        }
        // After recycling, the children are added in call order, so later ones draw above earlier
        // ones: texture, cover, top, middle, watermark, bottom controls, then the thin bar. The
        // player is created last.
        a.recycle()
        // 初始化播放器视图
        initTextureView()
        // 封面
        initCoverView()
        // 初始化手势控制器
        initGesture()
        // 初始化顶部控制视图
        initTopView()
        // 初始化中间控制视图
        initMiddleView()
        // 初始化水印视图
        initWaterMark()
        // 初始化底部控制视图
        initBottomView()
        // 初始化播放引擎
        initPlayer()

    }

    /**
     * 添加全屏视图
     */
    private fun addFullSizeView(view: View) {
        // Every child added this way fills the whole view; only the call order decides what draws
        // on top.
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun initRightView() {
        val view = DesRightView(context)
        // Reads weChartShartListener at click time, so it can be set after the view is built.
        view.setClickListener { v: View? ->
            if (weChartShartListener != null) {
                weChartShartListener!!.onClick(v)
            }
        }
        rightView = view
        addFullSizeView(view)
    }

    /**
     * 初始化封面视图
     */
    private fun initCoverView() {
        mCoverView = ImageView(context)
        // FIT_XY stretches the cover to the view's exact bounds and ignores its aspect ratio.
        mCoverView?.scaleType = ImageView.ScaleType.FIT_XY
        addFullSizeView(mCoverView!!)
    }

    /**
     * 初始化播放引擎
     */
    private fun initPlayer() {
        try {
            player = AliyunVodPlayer(context)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The player starts muted.
        player?.setMuteMode(true)
        player?.disableNativeLog()
        player?.let { newPlayer ->
            newPlayer.enableNativeLog()
            // The player's duration is written into mediaInfo before it goes to the bottom view,
            // so the seek bar and duration text use it; the middle view then shows NotPlaying.
            newPlayer.setOnPreparedListener {
                mediaInfo = newPlayer.mediaInfo
                if (mediaInfo != null) {
                    mediaInfo?.duration = newPlayer.duration.toInt()
                    mBottomView?.setMediaInfo(mediaInfo!!)
                }
                middleView?.setPlayState(DesMiddleView.PlayState.NotPlaying)
            }
            // A replay restarts the progress tick that completion cancelled.
            newPlayer.setOnRePlayListener {
                middleView?.setPlayState(DesMiddleView.PlayState.Playing)
                scheduleProgressTick()
            }
            newPlayer.setOnLoadingListener(object :
                IAliyunVodPlayer.OnLoadingListener {
                override fun onLoadStart() {
                    middleView?.setPlayState(DesMiddleView.PlayState.Loading)
                }

                override fun onLoadEnd() {
                    // canPlay lets the host block playback: loading still finishes, but the player
                    // is paused.
                    if (canPlay) {
                        middleView?.setPlayState(DesMiddleView.PlayState.Playing)

                    } else {
                        newPlayer.pause()
                    }
                }

                override fun onLoadProgress(progress: Int) {
                }
            })
            // Clears the flag set by onSeekStart and seekTo so ticks update the bar again.
            newPlayer.setOnSeekCompleteListener {
                seeking = false
                LogUtils.debug("setOnSeekCompleteListener")
            }
            newPlayer.setOnAutoPlayListener {
                // Auto play marks Playing only when the middle view is not already in NotPlaying.
                if (middleView?.mPlayState != DesMiddleView.PlayState.NotPlaying) {
                    completed = false
                    middleView?.setPlayState(DesMiddleView.PlayState.Playing)
                }
            }
            // 第一帧显示，说明加载成功
            newPlayer.setOnFirstFrameStartListener {
                // The first frame clears both flags, starts the tick and hides the cover so the
                // video shows through.
                completed = false
                seeking = false
                scheduleProgressTick()
                mCoverView?.visibility = GONE
            }

            // 播放完毕
            newPlayer.setOnCompletionListener {
                // Stops the tick, then fills the seek bar and thin bar to max and copies the total
                // time into the current time text so the UI shows the end. It then shows
                // NotPlaying and the replay button and calls replay() at once, which switches to
                // Loading and hides that button again.
                completed = true
                cancelProgressTick()
                mBottomView?.run {
                    mCurrDurationText?.text = mDurationText?.text
                    mSeekBar?.let { seekBar ->
                        seekBar.progress = seekBar.max
                        mBottomProgress?.progress = seekBar.max
                    }
                }
                middleView?.run {
                    setPlayState(DesMiddleView.PlayState.NotPlaying)
                    setReplayVisibility(VISIBLE)
                }
                replay()
                // Full screen sets the scaling mode; small mode tells the replay listener instead.
                if (mCurrentScreenMode == ScreenMode.Full) {
                    newPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                } else {
                    if (replayListener != null) {
                        replayListener!!.onReplay()
                    }
                }
            }
        }
    }

    /**
     * Runs on every tick and always reschedules, so ticks go on until cancelProgressTick; seeking
     * only suppresses the UI update.
     */
    private fun handleProgressMessage(msg: Message) {
        player?.let { p ->
            if (!seeking) {
                mBottomView?.let { view ->
                    val currentPos = p.currentPosition.toInt()
                    val bufferingPos = player?.bufferingPosition
                    view.updateProgress(currentPos, bufferingPos!!)
                }
            }
        }
        scheduleProgressTick()
    }

    /**
     * 初始化中间布局
     */
    private fun initMiddleView() {
        // The play-state button toggles playback and the replay button restarts playback.
        middleView = DesMiddleView(context)
        middleView?.setMOnPlayStateClickListener(object : DesMiddleView.OnPlayStateClickListener {
            override fun onPlayStateClick() {
                togglePlayback()
            }

        })

        middleView?.setReplayClickListener { replay() }
        addFullSizeView(middleView!!)
    }

    private fun cancelProgressTick() {
        // Removing message 0 ends the loop, since only handleProgressMessage reschedules it.
        handler?.removeMessages(0)
    }

    /**
     * Removing first keeps at most one pending tick even when first frame and replay both
     * schedule; the next update comes 1000 ms later.
     */
    private fun scheduleProgressTick() {
        handler?.let { h ->
            h.removeMessages(0)
            h.sendEmptyMessageDelayed(0, 1000L)
        }
    }

    private fun togglePlayback() {
        // Started pauses, Paused or Prepared resumes and Completed replays; any other state, such
        // as while preparing, is ignored.
        val state = player?.playerState
        if (state == IAliyunVodPlayer.PlayerState.Started) {
            pause()
        } else if (state == IAliyunVodPlayer.PlayerState.Paused || state == IAliyunVodPlayer.PlayerState.Prepared) {
            resume()
        } else if (state == IAliyunVodPlayer.PlayerState.Completed) {
            replay()
        }
    }

    /**
     * 初始化底部控制器
     */
    private fun initBottomView() {
        // A 2 dp bar pinned to the bottom that shows while the controls are hidden; the bottom
        // view keeps a reference to it so it can update it as well.
        mBottomProgress = View.inflate(context, R.layout.layout_play_process, null) as ProgressBar
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DimensionConverter.dp(2f)
        )
        lp.gravity = Gravity.BOTTOM

        mBottomProgress?.layoutParams = lp
        mBottomView = DesBottomView(context, layoutStyle)
        mBottomView?.setCurrLayoutStyle(layoutStyle)
        mBottomView?.setFullClickListener { onFullClick(it) }
        mBottomView?.setOnSeekListener(object : DesBottomView.OnSeekListener {
            override fun onSeekStart() {
                seeking = true
            }

            // Example: dragging to 45000 shows 45000 at once (buffer 0). Unless playback has
            // completed, seekTo(45000) runs and seeking stays true until the seek-complete
            // callback. After completion, seeking becomes false and no seek is made.
            override fun onSeek(progress: Int) {
                mBottomView?.updateProgress(progress, 0)
                seeking = !isCompleted()
                if (seeking) {
                    seekTo(progress)
                }
            }
        })

        mBottomView?.mBottomProgress = mBottomProgress

        // In layout style 1 the bottom controls start hidden.
        if (layoutStyle == 1) {
            mBottomView?.visibility = GONE
        }
        addFullSizeView(mBottomView!!)
        // Added after the bottom view so the thin bar draws above it.
        addView(mBottomProgress!!)
    }

    private fun onFullClick(v: View?) {
        toggleFullScreen()
        // The click is tracked only when the host is VideoDetailActivity.
        if (context is VideoDetailActivity) {
            ActivityTracker.trackClick(
                "\u89c6\u9891\u8be6\u60c5\u9875", "\u5168\u5c4f",
                ""
            )
        }
    }

    private fun toggleFullScreen() {
        // Nothing happens unless the context is an Activity.
        if (context is Activity) {
            if (mCurrentScreenMode == ScreenMode.Small) {
                // Without setParentViewGroup, entering full screen is skipped.
                if (parentViewGroup == null) return
                savedLayoutParams = layoutParams
                parentViewGroup?.removeView(this)
                // Detaches from the parent and reattaches to the content root at MATCH_PARENT (-1)
                // in both dimensions.
                setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT)
                (context as Activity).findViewById<ViewGroup>(android.R.id.content)
                    .addView(this, LayoutParams(-1, -1))
                mDesTopView?.setTopVisible(false)
                // In full screen the controls no longer auto-hide.
                removeCallbacks(mFadeOut)
                if (waterMark) {
                    waterMarkView?.visibility = GONE
                }
                mCurrentScreenMode = ScreenMode.Full
            } else {
                // Leaving full screen switches to cropping scale mode and re-adds the view to the
                // saved parent with the saved params, or full size if none were saved.
                setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                (context as Activity).findViewById<ViewGroup>(android.R.id.content)
                    .removeView(this)
                if (savedLayoutParams == null) {
                    val flp = LayoutParams(-1, -1)
                    parentViewGroup?.addView(this, flp)
                } else {
                    parentViewGroup?.addView(this, savedLayoutParams)
                }
                mBottomView?.mFullStateBtn?.setImageResource(R.drawable.ic_play_full)
                mDesTopView?.setTopVisible(true)
                // The auto-hide timer restarts after returning to small mode.
                postDelayed(mFadeOut, hideDelayMillis)
                if (waterMark) {
                    waterMarkView?.visibility = VISIBLE
                }
                mCurrentScreenMode = ScreenMode.Small
            }
            // The bottom view hears of both transitions so it can switch its own layout.
            mBottomView?.setScreenMode(mCurrentScreenMode)
        }
    }

    private fun initTopView() {
        mDesTopView = DesTopView(context, layoutStyle).apply {
            setClickListener { v2: View -> onBackClick(v2) }
        }
        addFullSizeView(mDesTopView!!)
    }

    /**
     * 初始化控制器手势监听
     */
    private fun initGesture() {
        mGestureControl = GestureControl(context, this)
        mGestureControl.setGestureListener(object : GestureControl.GestureListener {
            override fun onScrollStart(x: Float, y: Float) {
            }

            override fun onScrollVertical(percent: Float, delta: Float) {
            }

            override fun onSingleTap() {
                // In small mode with switching enabled a tap goes to the controls; in full screen
                // it always toggles playback.
                if (mCurrentScreenMode == ScreenMode.Small && enableSwitchShowModel) {
                    toggleControls()
                } else {
                    togglePlayback()
                }
            }

            override fun onDoubleTap() {
                togglePlayback()

            }

            override fun onScroll(percent: Float, delta: Float) {
            }

            override fun onScrollEnd() {
            }
        })
    }

    private fun setCurrVisibleType(visibilityMode: VisibilityMode) {
        this.visibilityMode = visibilityMode
        // All styles animate the bottom view, and style 1 also sets its visibility. The thin bar
        // always takes the opposite state, showing while the controls are hidden.
        if (visibilityMode == VisibilityMode.GONE) {
            if (layoutStyle == 1) {
                mBottomView?.visibility = GONE
            }
            mBottomView?.startAnimation(hideAnim, true)
            mBottomProgress?.visibility = View.VISIBLE
        } else {
            if (layoutStyle == 1) {
                mBottomView?.visibility = VISIBLE
            }
            mBottomView?.startAnimation(showAnim, false)
            mBottomProgress?.visibility = View.GONE
        }
    }

    /**
     * 切换控制器的显示与隐藏
     */
    private fun toggleControls() {
        // A tap with the controls hidden shows them; with them shown it toggles playback. Either
        // way the 3000 ms hide timer restarts.
        if (visibilityMode == VisibilityMode.GONE) {
            setCurrVisibleType(VisibilityMode.VISIBLE)
        } else {
            togglePlayback()
        }
        removeCallbacks(mFadeOut)
        postDelayed(mFadeOut, hideDelayMillis)
    }

    /**
     * 初始化纹理视图
     */
    private fun initTextureView() {
        textureView = TextureView(context.applicationContext).also {
            addFullSizeView(it)
            it.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {

                    // The first surface is bound to the player; any later one is swapped for the
                    // stored texture so the player keeps drawing to the texture it was given.
                    if (mCurrSurface == null) {
                        // 设置播放视图
                        playerSurface = Surface(surface)
                        player?.setSurface(playerSurface)
                        mCurrSurface = surface
                    } else {
                        // 重新设置原本的SurfaceTexture
                        textureView?.surfaceTexture = mCurrSurface as SurfaceTexture
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    // Size changes are forwarded so the player can adapt its output to the new
                    // surface size.
                    player?.surfaceChanged()
                }

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    // Returning false tells TextureView not to release the SurfaceTexture, which
                    // keeps mCurrSurface usable for reattaching.
                    return false
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
        }
    }

    /**
     * 初始化水印视图
     */
    private fun initWaterMark() {
        waterMarkView = ImageView(context)
        // The logo drawable is loaded into the watermark through Glide.
        Glide.with(context).load(R.drawable.ic_video_mark_logo).into(waterMarkView!!)

        val lp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.BOTTOM
        waterMarkView?.layoutParams = lp
        addView(waterMarkView!!)

        // The watermark starts hidden.
        setWaterMark(false)
    }

    fun setWaterMark(state: Boolean) {
        waterMark = state
        waterMarkView?.visibility = if (state) VISIBLE else GONE
    }

    /**
     * Wraps the URL in a local source, shows Loading and prepares asynchronously; the prepared
     * listener then takes over.
     */
    fun prepareUrl(url: String) {
        val aliyunLocalSourceBuilder = AliyunLocalSource.AliyunLocalSourceBuilder()
        aliyunLocalSourceBuilder.setSource(url)
        val vidSource = aliyunLocalSourceBuilder.build()

        middleView?.setPlayState(DesMiddleView.PlayState.Loading)
        player?.prepareAsync(vidSource)
    }

    /**
     * 使用播放凭证准备播放
     */
    fun prepareAuth(aliyunPlayAuth: AliyunPlayAuth) {
        // Loading shows only when the network is available, but the prepare is attempted either
        // way.
        if (NetworkUtils.isNetworkAvailable(context)) {
            middleView?.setPlayState(DesMiddleView.PlayState.Loading)
        }
        player?.prepareAsync(aliyunPlayAuth)
    }

    /**
     * 重播
     */
    fun replay() {
        // The UI switches to Loading and hides the replay button before the player call; an
        // exception from replay is printed and swallowed, so the UI stays in Loading.
        middleView?.setPlayState(DesMiddleView.PlayState.Loading)
        middleView?.setReplayVisibility(GONE)
        try {
            player?.replay()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setWaterMarkSize(width: Int, height: Int) {
        val layoutParams = waterMarkView?.layoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        waterMarkView?.layoutParams = layoutParams
    }

    /**
     * 暂停
     */
    fun pause() {
        // The middle view shows NotPlaying first, whatever the player state; the player is paused
        // only when it is Started or playing.
        middleView?.setPlayState(DesMiddleView.PlayState.NotPlaying)
        player?.let { p ->
            var canPause = false
            if (p.playerState == IAliyunVodPlayer.PlayerState.Started || p.isPlaying) {
                canPause = true
            }
            if (!canPause) return
        }
        player?.pause()
    }

    /**
     * 恢复播放
     */
    fun resume() {
        // The middle view shows Playing first; start runs only when Paused, Prepared or already
        // playing.
        middleView?.setPlayState(DesMiddleView.PlayState.Playing)
        player?.let { p ->
            var canStart = false
            val state = p.playerState
            if (state == IAliyunVodPlayer.PlayerState.Paused || state == IAliyunVodPlayer.PlayerState.Prepared) {
                canStart = true
            } else if (player!!.isPlaying) {
                canStart = true
            }
            if (!canStart) return
        }
        player?.start()
    }


    /**
     * 停止
     */
    fun stop() {
        player?.stop()
        middleView?.setPlayState(DesMiddleView.PlayState.NotPlaying)
    }

    /**
     * 跳转进度
     *
     * @param progress 进度值 (毫秒)
     */
    fun seekTo(progress: Int) {
        // seeking is set before the seek, and start afterwards makes a paused player resume at the
        // target.
        player?.let { p ->
            // 跳转时，为防止进度条回跳，需关闭进度更新直到跳转结束
            seeking = true
            p.seekTo(progress)
            p.start()
            middleView?.setPlayState(DesMiddleView.PlayState.Playing)
        } ?: return
    }

    /**
     * Reads 0 when there is no player.
     */
    val currentPosition: Int
        get() = player?.currentPosition?.toInt() ?: 0

    fun setAutoPlay(autoPlay: Boolean) {
        player?.setAutoPlay(autoPlay)
    }

    fun setCoverUrl(url: String?) {
        ImageLoader.loadCover(context, url, mCoverView!!, 0, R.color.color_9e9e9e)
    }

    fun setParentViewGroup(parentViewGroup: ViewGroup) {
        this.parentViewGroup = parentViewGroup
    }

    fun setOnReplayListener(replayListener: OnReplayListener?) {
        this.replayListener = replayListener
    }

    fun setPlayingCache(
        enable: Boolean, saveDir: String, maxDuration: Int,
        maxSize: Long
    ) {
        player?.setPlayingCache(
            enable,
            saveDir,
            maxDuration,
            maxSize
        )
    }

    /**
     * 退出销毁
     */
    fun release() {
        // Stops and releases the player, cancels ticks while the handler still exists, then drops
        // the references so later calls do nothing.
        stop()
        player?.release()
        playerSurface?.release()
        mCurrSurface?.release()
        cancelProgressTick()
        handler = null
        textureView = null
        mBottomView = null
        player = null
    }

    /**
     * Returns true only when it consumed back by leaving full screen.
     */
    fun handleBackPressed(): Boolean {
        if (mCurrentScreenMode == ScreenMode.Full) {
            toggleFullScreen()
            return true
        }
        return false
    }

    fun setLoop(loop: Boolean) {
        player?.setCirclePlay(loop)
    }

    private fun onBackClick(v: View) {
        // Only the back button, and only in full screen, leaves full screen.
        if (v.id == R.id.btn_back && mCurrentScreenMode == ScreenMode.Full) {
            toggleFullScreen()
        }
    }

    /**
     * 是否播放中
     */
    val isPlayerActive: Boolean
        get() = player?.let { it.playerState == IAliyunVodPlayer.PlayerState.Started || it.isPlaying }
            ?: false


    /**
     * 设置画面缩放模式
     */
    fun setVideoScalingMode(scallingMode: IAliyunVodPlayer.VideoScalingMode) {
        player?.setVideoScalingMode(scallingMode)
    }

    fun isCompleted(): Boolean {
        return completed
    }

    fun setCompleted(completed: Boolean) {
        this.completed = completed
    }

    fun setTitleText(title: String?, desc: String?) {
        mBottomView?.setTitleText(title, desc)
    }

    /**
     * Holds the view weakly so queued tick messages do not keep it alive; once the view is
     * collected, messages are dropped.
     */
    private class PlayHandler(view: DesPlayView) : Handler() {
        private val viewRef = WeakReference(view)

        override fun handleMessage(msg: Message) {
            viewRef.get()?.let { view ->
                view.handleProgressMessage(msg)
            }
            super.handleMessage(msg)
        }
    }

    /**
     * Declared fun interface so a lambda can be passed as the listener.
     */
    fun interface OnReplayListener {
        fun onReplay()
    }

    companion object {
        const val TAG: String = "FullPlayView"
    }
}
