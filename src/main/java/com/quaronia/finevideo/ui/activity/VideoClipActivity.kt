/*
 * Lets the user pick a time window of a video and position the video inside a template slot. It
 * then exports that window as a 544×960 file and returns the file's path as the activity result.
 * Long unrotated inputs are first re-encoded by VideoClipper into a temporary file; metadata is
 * then read again and the thumbnail strip and GL preview are built from that file. Scrolling the
 * thumbnail RecyclerView sets seekPosition (window start) and seekStart (window end), and a 50 ms
 * ticker rewinds and pauses playback when the window end is reached. Drags translate both the
 * renderer's on-screen matrix and transformMatrix, and transformMatrix feeds TransformationInfo
 * when Next is pressed. Export trims into tempPath with VideoClipper, then runs VideoTranscoder on
 * its own thread, and its callbacks reach the UI as handler messages.
 */
package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.bean.VideoMaterial
import com.quaronia.finevideo.ui.widget.ClipSpacesItemDecoration
import com.quaronia.finevideo.utils.ArithHelper
import com.quaronia.finevideo.utils.FileUtils
import com.quaronia.finevideo.video.mp4compose.composer.TransformationInfo
import com.quaveren.demonvideo.TranscodeTask
import com.quaveren.demonvideo.VideoTranscoder
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlinx.android.synthetic.main.activity_video_clip.*
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import unnamed.ActivityTracker
import unnamed.BitmapUtils
import unnamed.DimensionConverter
import unnamed.ExportListener
import unnamed.GlTextureUtils
import unnamed.ImageLoader
import unnamed.LogUtil
import unnamed.OesTextureFilter
import unnamed.StatefulMediaPlayer
import unnamed.VideoClipper
import unnamed.VideoInfoHelper

class VideoClipActivity : BaseActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, View.OnTouchListener {


    /**
     * Finger position at ACTION_DOWN in view pixels. ACTION_MOVE compares against it to decide
     * when a press has become a drag.
     */
    private var downX: Float = 0F
    private var downY: Float = 0F

    /**
     * Intermediate file for the trimmed window. It is created once in onCreateData and passed to
     * startTranscode after the trim finishes.
     */
    private var tempPath: String? = null
    private var videoThumbRecyclerView: RecyclerView? = null
    /**
     * Export parameters handed to the trimming VideoClipper. They are filled from transformMatrix
     * on Next and from updateTransform, which first calls rest() on them each time a mode is
     * applied.
     */
    private val transformationInfo = TransformationInfo()
    /**
     * Column-major 4×4 matrix in android.opengl.Matrix layout that mirrors the scale and drag
     * applied to the preview, so the export can reproduce them. Entries 0 and 5 hold the x and y
     * scale, and entries 12 and 13 hold the x and y translation.
     */
    val transformMatrix = FloatArray(16).apply { Matrix.setIdentityM(this, 0) }
    /**
     * Normalized coordinates of the last processed touch point. Each MOVE measures its delta from
     * here and then moves the point forward, so the deltas are incremental.
     */
    private var startX = 0F
    private var startY = 0F
    /**
     * Factors from template layout units to container pixels, set in setupPreview from the
     * container size and the material's layoutWith and layoutHeight.
     */
    private var scaleX: Float = 0F
    private var scaleY: Float = 0F
    /**
     * Output of the pre-clip in startClip. On success it becomes the new input path, and
     * releasePlayer deletes it.
     */
    private var clipOutputPath: String? = null

    //模版数据
    private var videoMaterial: VideoMaterial? = null

    /**
     * Video size in display orientation: readVideoMetadata swaps the two values when rotation is
     * 90 or 270.
     */
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    /**
     * Container size divided by the 544 by 960 output size, set in setupPreview.
     */
    private var scaleFactorY: Float = 1F
    private var scaleFactorX: Float = 1F
    /**
     * Layout for the GLSurfaceView over the material's mImageBounds. It is used at first and
     * whenever the center-crop checkbox is checked.
     */
    private var fullLayoutParams: FrameLayout.LayoutParams? = null

    /**
     * Layout over mImageClipBounds, used by the fit-center checkbox and by the play icon.
     */
    private var fitLayoutParams: FrameLayout.LayoutParams? = null

    /**
     * Starts at 10 and is replaced by the whole seconds of replaceSeconds in setupSeekBar. It
     * divides viewWidth into thumbWidth and sets the RecyclerView's view cache size.
     */
    private var frameCount: Int = 10
    /**
     * Spacing in video time between consecutive thumbnails; mThumbExtractor multiplies the
     * thumbnail index by it.
     */
    private var frameIntervalMs: Int = 1000
    /**
     * End of the selected window in ms, where the ticker pauses playback. It is set to replaceMs
     * before any scroll and clamped to durationMs.
     */
    private var seekStart: Long = 0
    /**
     * Start of the selected window in ms. The scroll listener seeks here, the ticker rewinds here,
     * and the export trims from here to seekStart.
     */
    private var seekPosition: Long = 0
    private var replaceSeconds = 0F
    private var durationMs: Long = 0
    private var viewWidth: Int = 0
    /**
     * Runs on the main looper, so transcoder callbacks coming from the worker thread can touch
     * views. The lambda reads the msg constants declared below only when a message arrives, and by
     * then they are initialized. Returning true marks every message as handled.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            msgStartClip -> {
                setExporting(true)
                hideLoading()
                setProgressTemp(0)
            }
            msgProgress -> {
                var progress = it.arg1
                // Progress is clamped to 100 before it reaches the progress bar.
                if (progress > 100) {
                    progress = 100
                }
                setProgressTips("视频剪辑中")
                LogUtil.debug("loading $progress")
                setProgressTemp(progress)
            }
            msgDone -> {
                // On success, the output path and media type 1 go back to the caller with
                // RESULT_OK and the screen closes. msgFinish only restores the UI, so the user can
                // press Next again.
                resetProgress()
                tv_next.isEnabled = true
                setExporting(false)
                val intent = Intent()
                intent.putExtra("filePath", outputPath)
                intent.putExtra("mediaType", 1)
                setResult(RESULT_OK, intent)
                finish()
            }
            msgFinish -> {
                tv_next.isEnabled = true
                setExporting(false)
                resetProgress()
            }
        }
        true
    }

    private val msgStartClip: Int = 1000
    private val msgProgress: Int = 1001
    private val msgDone: Int = 1002
    private val msgFinish: Int = 1003

    /**
     * Number of thumbnails in one window. onSeekBarMeasured makes each thumbnail a seventh of the
     * bar width, so the visible strip spans replaceMs of video.
     */
    private val thumbsPerSecond = 7
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Seeking is ignored until initSurface has prepared the player. isScrolling is set by
            // each thumbnail delivery, so the first scroll callback after one is consumed without
            // seeking.
            if (isPrepared) {
                if (isScrolling) {
                    isScrolling = false
                    return
                }
                val (position, totalOffset, scrolledX) = getFirstVisibleOffset(recyclerView)
                // For the first item, scrolledX equals minus its left edge. Adding thumbSpacing
                // offsets that inset, and any remaining negative value is clamped to 0 on the next
                // line.
                val scrollOffset = scrolledX + thumbSpacing
                val offset = if (scrollOffset < 0) 0 else scrollOffset
                // Maps pixels scrolled to ms: the whole strip is getThumbCount()*thumbSize pixels
                // long and covers durationMs. Example: 21 thumbnails of 100 px over 30000 ms with
                // an offset of 700 px give 700*30000/2100 = 10000 ms, so the window runs from
                // 10000 to 20000 when replaceMs is 10000.
                val ms = offset * durationMs / (getThumbCount() * thumbSize)
                seekPosition = ms
                seekStart = replaceMs + ms
                // When the window end passes the video's length, it is pinned to durationMs and
                // the start is moved back by replaceMs, which keeps the window length.
                if (durationMs <= seekStart) {
                    seekStart = durationMs
                    seekPosition = seekStart - replaceMs
                }
                try {
                    // Playback is paused while the user scrolls, so the preview shows the seeked
                    // frame.
                    if (renderer?.getMediaPlayer()?.isPlaying!!) {
                        renderer?.getMediaPlayer()!!.pause()
                        updatePlayIconVisibility(false)
                    }
                    renderer?.seekTo(seekPosition)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }

            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // When scrolling stops, togglePlay flips the player state, which resumes the playback
            // that scrolling paused.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                togglePlay()
            }
        }
    }

    /**
     * Window length in ms. It is frameCount*1000 at construction and replaceSeconds*1000 after
     * setupSeekBar; getThumbCount divides by it.
     */
    private var replaceMs: Long = frameCount * 1000L

    private var thumbAdapter: ThumbAdapter? = null
    private var thumbWidth: Int = 0
    private var thumbHeight = 0
    private var thumbSize: Int = 0
    /**
     * Horizontal inset of the thumbnail strip. It is passed to ClipSpacesItemDecoration and added
     * back into the scroll offset.
     */
    private val thumbSpacing = DimensionConverter.dpToPx(69F)
    /**
     * One slot per thumbnail, left null until extractThumbnail delivers that index.
     */
    private var thumbBitmaps: MutableList<Bitmap?> = ArrayList()

    // forwards the transcoder callbacks to the main thread
    private val clipListener = object : ExportListener {
        // Each of progress, start, completion and failure becomes a handler message, and arg1
        // carries the percentage.
        override fun onProgress(task: TranscodeTask?, progress: Int) {
            val message = Message()
            message.what = msgProgress
            message.arg1 = progress
            handler.sendMessage(message)
        }

        override fun onCompleted(task: TranscodeTask?) {
            handler.sendEmptyMessage(msgDone)
        }

        override fun onStarted(task: TranscodeTask?) {
            handler.sendEmptyMessage(msgStartClip)
        }

        override fun onFailed(task: TranscodeTask?) {
            handler.sendEmptyMessage(msgFinish)
        }
    }

    /**
     * Created in setupPreview once the container has been laid out. It is null before that, so
     * callers use safe calls.
     */
    private var renderer: VideoRenderer? = null

    /**
     * 转码
     */
    private var transcoder: VideoTranscoder? = null
    /**
     * Final transcoded file, set by startTranscode and returned by msgDone. releasePlayer deletes
     * tempPath only once this is set.
     */
    private var outputPath: String? = null
    /**
     * Rotation metadata in degrees. The values 90 and 270 change how drags and matrices are
     * oriented, and any non-zero rotation skips the pre-clip.
     */
    private var rotation = 0
    private var isMuted = false
    private var progressDisposable: Disposable? = null
    private var subscription: Subscription? = null
    private var glSurfaceView: GLSurfaceView? = null
    /**
     * Becomes true at the end of initSurface.
     */
    private var isPrepared = false
    private var isScrolling = false
    private var lastY: Float = 0F
    private var lastX: Float = 0F
    private var touchSlop: Int = 0

    /**
     * Makes releasePlayer run only once, whichever of onPause (when finishing) or onDestroy calls
     * it first. onDrawFrame also checks it so it stops latching frames.
     */
    private var isDestroyed = false
    private var clipper: VideoClipper? = null

    override fun getSensorEventId(): String = getString(R.string.sensor_event_id_video_clip)

    override fun getSensorTitle(): String = getString(R.string.sensor_title_video_clip)

    override fun getSensorPageId(): String? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_video_clip
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(false)
            .statusBarColor("#1a1a1a").fitsSystemWindows(true).init()
    }

    /**
     * Reads the material from the intent with a cast that fails if the extra is missing. It then
     * wires the buttons and checkboxes to this activity and starts the clip pipeline.
     */
    override fun onCreateData(bundle: Bundle?) {
        videoMaterial = intent.getSerializableExtra("videoMaterial") as VideoMaterial
        touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        tv_duration.text = formatDuration()
        tempPath = createOutputPath()
        replaceSeconds = getReplaceSecondsValue()
        iv_reset.setOnClickListener(this)
        iv_reset.isEnabled = false
        iv_back.setOnClickListener(this)
        tv_next.setOnClickListener(this)
        cb_video_mute.setOnCheckedChangeListener(this)
        cb_video_center_crop.setOnCheckedChangeListener(this)
        cb_video_fit_center.setOnCheckedChangeListener(this)
        startClip()
    }

    /**
     * Metadata is read first because the pre-clip decision depends on rotation.
     */
    private fun startClip() {
        readVideoMetadata()
        if (isFinishing) return
        val probeResult = VideoInfoHelper.probe(videoMaterial?.inputPath!!, 0)
        // Only unrotated videos whose probe returns more than 3000 (and not -1) are first
        // re-encoded to 544×960 at 15 fps. All others build the seek bar and preview right away.
        if (rotation == 0 && probeResult != -1 && probeResult > 3 * 1000) {
            clipOutputPath = createOutputPath()
            setProgressTips("处理中")
            clipper = VideoClipper(videoMaterial?.inputPath!!, clipOutputPath!!)
                .frameRate(15)
                .size(544, 960)
                .rotation(0)
                .listener(object : VideoClipper.Listener {
                    override fun onCanceled() {

                    }

                    // On success, the pre-clip file becomes the material's input path and the old
                    // retriever is released. Metadata, thumbnails and preview are then rebuilt
                    // from the new file. runOnUiThread is used because these callbacks may arrive
                    // off the UI thread.
                    override fun onCompleted() {
                        runOnUiThread {
                            resetProgress()
                            videoMaterial?.inputPath = clipOutputPath
                            setProgressTips(getString(R.string.text_video_exporting))
                            retriever?.release()
                            retriever = null
                            readVideoMetadata()
                            setupSeekBar()
                            setupPreviewDeferred()
                        }
                    }

                    override fun onProgress(d: Double) {
                        runOnUiThread { setProgressTemp((d * 100).toInt()) }
                    }

                    // Failure takes the progress away and shows a toast, and no seek bar or
                    // preview is set up on this path.
                    override fun onFailed(exception: Exception) {
                        runOnUiThread {
                            resetProgress()
                            exception.printStackTrace()
                            showToast(R.string.toast_clip_error)
                        }
                    }
                })
            clipper!!.start()
        } else {
            setupSeekBar()
            setupPreviewDeferred()
        }
    }


    /**
     * Sets the window length and frame count from replaceSeconds, and the thumbnail interval from
     * the duration. Example: 30000 ms with replaceSeconds 10 gives 21 thumbnails and an interval
     * of 30000/20 = 1500 ms, so the last thumbnail falls at 30000 ms. Sizes that depend on the
     * bar's width wait for a layout pass through post.
     */
    private fun setupSeekBar() {
        replaceMs = videoMaterial!!.replaceSeconds.toInt() * 1000L
        frameCount = videoMaterial!!.replaceSeconds.toInt()
        frameIntervalMs = (durationMs / (getThumbCount() - 1).coerceAtLeast(1)).toInt()
        seekBarLayout.visibility = View.VISIBLE
        seekBarLayout.post { onSeekBarMeasured(this) }
    }

    /**
     * Runs after layout, so the width and height are real. Example: a 1050 px bar with
     * replaceSeconds 10 gives thumbWidth 105 and thumbSize 150. The window end starts at
     * replaceMs, so the first replaceMs of video is selected before any scroll.
     */
    private fun onSeekBarMeasured(activity: VideoClipActivity) {
        activity.viewWidth = activity.seekBarLayout.width
        activity.thumbWidth = activity.viewWidth / activity.frameCount
        activity.thumbHeight = activity.seekBarLayout.height
        activity.thumbSize = activity.viewWidth / activity.thumbsPerSecond
        activity.seekStart = activity.replaceMs
        activity.screenWidth = activity.viewWidth
        activity.setupThumbnails()
        activity.loadThumbnails()
    }

    /**
     * Fills the list with nulls so every position exists before its bitmap is ready, then binds
     * the adapter to the horizontal RecyclerView.
     */
    private fun setupThumbnails() {
        thumbBitmaps = ArrayList()
        for (i in 0 until getThumbCount()) {
            thumbBitmaps.add(null)
        }
        videoThumbRecyclerView = findViewById(R.id.video_frames_recyclerView)
        videoThumbRecyclerView!!.setItemViewCacheSize(frameCount)
        videoThumbRecyclerView!!.setHasFixedSize(true)
        videoThumbRecyclerView!!.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        videoThumbRecyclerView!!.addItemDecoration(
            ClipSpacesItemDecoration(
                thumbSpacing, getThumbCount()
            )
        )
        videoThumbRecyclerView!!.addOnScrollListener(scrollListener)
        thumbAdapter = ThumbAdapter()
        thumbAdapter!!.setNewData(thumbBitmaps)
        thumbAdapter!!.bindToRecyclerView(videoThumbRecyclerView)
    }

    /**
     * Extracts thumbnails on the IO scheduler and delivers them on the main thread one at a time.
     * Each onNext requests the next index, so only one frame decode is outstanding. The
     * subscription is kept so releasePlayer can cancel the remaining work.
     */
    private fun loadThumbnails() {
        Flowable.range(0, getThumbCount())
            .subscribeOn(Schedulers.io())
            .map(mThumbExtractor)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<FrameThumb> {
                override fun onSubscribe(s: Subscription) {
                    subscription = s
                    s.request(1)
                }

                override fun onNext(frameThumb: FrameThumb) {
                    isScrolling = true
                    val bitmap = frameThumb.getBitmap()
                    if (bitmap != null) {
                        // A null bitmap, meaning no frame was found at that time, leaves the slot
                        // empty.
                        thumbAdapter?.setData(frameThumb.getPosition(), bitmap)
                    }
                    subscription?.request(1)
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                }

                override fun onComplete() {

                }


            })
    }


    override fun onClick(v: View) {
        when (v.id) {
            com.obteza.camera.R.id.iv_back -> {
                finish()
            }
            // Reset re-applies the current mode through onCheckedChanged, and applyMode then
            // resets both matrices, which discards the drag. The checkbox states are not changed.
            com.obteza.camera.R.id.iv_reset -> {
                iv_reset.isEnabled = false
                renderer?.let {
                    if (it.getCurrentMode() == it.getModeFit()) {
                        onCheckedChanged(cb_video_center_crop, true)
                    } else {
                        onCheckedChanged(cb_video_fit_center, true)
                    }
                }
            }
            com.obteza.camera.R.id.tv_next -> {
                // Pauses playback before exporting. The Next button stays disabled until msgDone
                // or msgFinish, or until this clipper fails or is canceled.
                if (renderer?.getMediaPlayer()?.isPlaying == true) {
                    togglePlay()
                }
                tv_next.isEnabled = false
                this.videoMaterial?.let { videoMaterial ->
                    transformationInfo.setNeedSx(transformMatrix[0])
                    transformationInfo.setNeedSy(transformMatrix[5])
                    transformationInfo.setNeedTx(transformMatrix[12])
                    transformationInfo.setNeedTy(transformMatrix[13])
                    transformationInfo.setMatrix(transformMatrix)
                    showLoading("加载中")
                    setExporting(true)
                    // First export stage: cuts seekPosition..seekStart into tempPath with the
                    // transform and mute setting applied. Its completion then starts the transcode
                    // into a new output path.
                    VideoClipper(videoMaterial.inputPath!!, tempPath!!)
                        .frameRate(videoMaterial.frameRate)
                        .size(544, 960)
                        .transformation(transformationInfo)
                        .mute(isMuted)
                        .trim(seekPosition, seekStart)
                        .listener(object : VideoClipper.Listener {
                            override fun onCanceled() {
                                hideLoading()
                                setExporting(false)
                                runOnUiThread { tv_next.isEnabled = true }
                            }

                            // Exporting is cleared here, then set again when the transcoder sends
                            // its start message.
                            override fun onCompleted() {
                                setExporting(false)
                                runOnUiThread {
                                    hideLoading()
                                    startTranscode(
                                        tempPath,
                                        createOutputPath(),
                                        isMuted,
                                        videoMaterial.frameRate
                                    )
                                }
                            }

                            override fun onProgress(d: Double) {

                            }

                            override fun onFailed(exception: Exception) {
                                runOnUiThread {
                                    setExporting(false)
                                    tv_next.isEnabled = true
                                    showTextToast("裁剪失败")
                                    hideLoading()
                                    exception.printStackTrace()
                                }
                            }

                        }).start()

                }

                // Analytics event with the template fields and the mute state. It is sent on every
                // Next press, before the export finishes.
                ActivityTracker.trackTemplateRecord(
                    videoMaterial?.templateId,
                    videoMaterial?.templateName,
                    videoMaterial?.templateLockType,
                    videoMaterial?.categoryName,
                    videoMaterial?.templateIndex,
                    videoMaterial?.templateSource,
                    isMuted
                )
            }
            else -> {

            }
        }
    }


    /**
     * The two layout checkboxes act as a pair: checking one unchecks the other, and the resulting
     * unchecked callback does nothing because only isChecked is handled. The center-crop box
     * applies modeFit with fullLayoutParams, and the fit-center box applies modeCrop with
     * fitLayoutParams.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            com.obteza.camera.R.id.cb_video_mute -> {
                isMuted = isChecked
                renderer?.setMuted(isMuted)
            }
            com.obteza.camera.R.id.cb_video_center_crop -> {
                if (isChecked) {
                    cb_video_fit_center.isChecked = false
                    iv_reset.isEnabled = false
                    isFitCenter = false
                    glSurfaceView!!.layoutParams = fullLayoutParams
                    renderer?.applyMode(
                        renderer?.getModeFit()!!,
                        fullLayoutParams!!.width,
                        fullLayoutParams!!.height
                    )
                    // When paused, seeking to the current position asks the player for that frame
                    // again, so it is drawn with the new transform.
                    if (renderer?.getMediaPlayer()?.isPlaying != null) {
                        if (!renderer?.getMediaPlayer()?.isPlaying!!) {
                            seekToCurrent()
                        }
                    }
                }
            }
            com.obteza.camera.R.id.cb_video_fit_center -> {
                if (isChecked) {
                    cb_video_center_crop.isChecked = false
                    iv_reset.isEnabled = false
                    isFitCenter = true
                    glSurfaceView!!.layoutParams = fitLayoutParams
                    renderer?.applyMode(
                        renderer?.getModeCrop()!!,
                        fitLayoutParams!!.width,
                        fitLayoutParams!!.height
                    )
                    if (renderer?.getMediaPlayer()?.isPlaying != null) {
                        if (!renderer?.getMediaPlayer()?.isPlaying!!) {
                            seekToCurrent()
                        }
                    }
                }
            }
            else -> {

            }
        }
    }


    /**
     * Defers setupPreview until fl_container has been measured, because it sizes everything from
     * measuredHeight.
     */
    private fun setupPreviewDeferred() {
        fl_container.post(this::setupPreview)
    }

    private var rawX = 0F
    private var rawY = 0F
    /**
     * Touch handler for the GLSurfaceView. A press that ends within touchSlop of where it started
     * toggles playback, and movement beyond touchSlop drags the video. It returns true so the view
     * receives the whole gesture.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event!!.x
                lastY = event.y

                downX = event.x
                downY = event.y
                startX = toNormalizedCoord(v!!, event.x, true)
                startY = toNormalizedCoord(v, event.y, false)

                downRawX = event.rawX
                downRawY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                rawX = event!!.rawX
                rawY = event.rawY
                // Distance in screen pixels between the down and up points, computed from raw
                // coordinates.
                val abs = Math.sqrt(((rawX - downRawX) * (rawX - downRawX) + (rawY - downRawY) * (rawY - downRawY)).toDouble())
                if (abs < touchSlop) {
                    togglePlay()
                }

                lastX = 0F
                lastY = 0F
                startX = 0F
                startY = 0F
            }
            MotionEvent.ACTION_MOVE -> {
                // Each axis is compared with touchSlop separately. Once the slop is exceeded,
                // every MOVE translates by the delta since the previous MOVE.
                if (Math.abs(downX - event!!.x) > touchSlop || Math.abs(downY - event.y) > touchSlop) {

                    val currentFingerX = toNormalizedCoord(v!!, event.x, true)
                    val currentFingerY = toNormalizedCoord(v, event.y, false)

                    // Deltas are in normalized units where the view's full width or height spans
                    // 2. Example: in a 500 px wide view, a 125 px drag to the right gives 0.5.
                    val deltaX = currentFingerX - startX
                    val deltaY = currentFingerY - startY

                    var x = deltaX
                    var y = deltaY

                    // map the drag onto the axes of the rotated video
                    when (rotation) {
                        // At 90 degrees the two deltas swap and the vertical one is negated; at
                        // 270 the horizontal one is negated instead.
                        90 -> {
                            x = -deltaY
                            y = deltaX
                        }
                        270 -> {
                            x = deltaY
                            y = -deltaX
                        }
                    }

                    moveVideo(x, y)
                    lastX = event.x
                    lastY = event.y
                    startX =
                        toNormalizedCoord(v, event.x, true)
                    startY = toNormalizedCoord(v, event.y, false)
                }
            }
            else -> {

            }
        }
        return true
    }
    private var downRawX: Float = 0F
    private var downRawY: Float = 0F

    /**
     * Sizes fl_container to the 544:960 output aspect from its measured height; for example, a
     * 1600 px tall container becomes 906 px wide (1600*544/960, truncated). The local
     * containerWidth holds the long side and containerHeight the short one. The GLSurfaceView is
     * then placed over mImageBounds, the fit layout over mImageClipBounds, and an optional
     * template overlay is added above the video.
     */
    private fun setupPreview() {
        val containerWidth = fl_container.measuredHeight
        val containerHeight = containerWidth * 544 / 960
        scaleFactorX = ArithHelper.div(containerWidth, 960)
        scaleFactorY = ArithHelper.div(containerHeight, 544)
        val params = fl_container.layoutParams as RelativeLayout.LayoutParams
        params.width = containerHeight
        params.height = containerWidth
        fl_container.layoutParams = params
        fl_container.alpha = 1F
        if (videoMaterial != null) {
            glSurfaceView = GLSurfaceView(getContext())
            val imageBounds = videoMaterial!!.mImageBounds
            val imageWidth = imageBounds!!.width()
            val imageHeight = imageBounds.height()
            // Converts template layout units to pixels: the short side against layoutWith and the
            // long side against layoutHeight.
            scaleX = ArithHelper.div(containerHeight, videoMaterial!!.layoutWith)
            scaleY = ArithHelper.div(containerWidth, videoMaterial!!.layoutHeight)
            glSurfaceView!!.setOnTouchListener(this)
            fullLayoutParams = FrameLayout.LayoutParams(
                ArithHelper.mul(imageWidth, scaleX).toInt(),
                ArithHelper.mul(imageHeight, scaleY).toInt()
            )
            fullLayoutParams!!.marginStart =
                ArithHelper.mul(imageBounds.getLeft(), scaleX)
                    .toInt()
            fullLayoutParams!!.topMargin =
                ArithHelper.mul(
                    imageBounds.getTop(), scaleY
                ).toInt()

            val mImageClipBounds = videoMaterial!!.mImageClipBounds
            val clipWidth = mImageClipBounds!!.width()
            val clipHeight = mImageClipBounds.height()
            val mX =
                ArithHelper.mul(
                    clipWidth, scaleX
                ).toInt()
            val mY =
                ArithHelper.mul(
                    clipHeight, scaleY
                ).toInt()
            val mTransX =
                ArithHelper.mul(
                    mImageClipBounds.getLeft(), scaleX
                ).toInt()
            val mTransY =
                ArithHelper.mul(
                    mImageClipBounds.getTop(), scaleY
                ).toInt()
            fitLayoutParams = FrameLayout.LayoutParams(mX, mY)
            fitLayoutParams!!.marginStart = mTransX
            fitLayoutParams!!.topMargin = mTransY
            // Index 0 keeps the video below the template overlay, which is added at index 1.
            fl_container.addView(glSurfaceView, 0, fullLayoutParams)
            // GLSurfaceView requires the GLES 2 context to be requested before setRenderer. With
            // RENDERMODE_WHEN_DIRTY, frames are drawn only when onFrameAvailable calls
            // requestRender.
            glSurfaceView!!.setEGLContextClientVersion(2)
            renderer = VideoRenderer()
            glSurfaceView!!.setRenderer(renderer)
            glSurfaceView!!.renderMode =
                GLSurfaceView.RENDERMODE_WHEN_DIRTY
            fl_play_icon.layoutParams = fitLayoutParams
            // The overlay is added only when uiFile names an existing regular file, and it fills
            // the whole container with FIT_XY.
            if (videoMaterial!!.uiFile != null) {
                val overlayFile = File(videoMaterial!!.uiFile)
                if (overlayFile.isFile && overlayFile.exists()) {
                    val backLayer = FrameLayout.LayoutParams(
                        containerHeight,
                        containerWidth
                    )
                    val templateImage = ImageView(getContext())
                    templateImage.scaleType = ImageView.ScaleType.FIT_XY
                    fl_container.addView(templateImage, 1, backLayer)
                    ImageLoader.loadFile(getContext(), overlayFile, templateImage, null)
                }
            }
        }
    }

    /**
     * Maps a view coordinate to a normalized one: x goes from -1 at the left edge to 1 at the
     * right. y is negated so upward movement is positive, giving -1 at the top and -3 at the
     * bottom; only differences are used, so that offset has no effect. Example: x = 375 in a 500
     * px wide view gives 375/500*2-1 = 0.5.
     */
    private fun toNormalizedCoord(view: View, coord: Float, isX: Boolean): Float {
        var value = if (isX) {
            (
                    ArithHelper.mul(
                        ArithHelper.divide(coord, view.width).toFloat(), 2.toFloat()
                    )
                    )
        } else {
            -(
                    ArithHelper.mul(
                        ArithHelper.divide(coord, view.height).toFloat(), 2.toFloat()
                    )
                    )
        }
        value -= 1
        return value
    }


    /**
     * Stops playback, the ticker and thumbnail loading, and deletes temporary files. The pre-clip
     * file is deleted, and tempPath is deleted only once a transcode has started (outputPath set).
     * Exceptions are caught, so the lifecycle call that invoked this still completes.
     */
    private fun releasePlayer() {
        if (!isDestroyed) {
            try {
                videoThumbRecyclerView?.removeOnScrollListener(scrollListener)
                renderer?.release()
                progressDisposable?.dispose()
                subscription?.cancel()
                isDestroyed = true
                if (clipOutputPath != null) {
                    val file = File(clipOutputPath)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                if (outputPath != null) {
                    val file = File(tempPath)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                clipper?.cancel()
                LogUtil.debug("onDestroy!!!!!!!!!!!!!!!!!!")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Back presses are ignored while an export is running.
     */
    override fun onBackPressedGuard() {
        if (!isExporting) {
            super.onBackPressedGuard()
        }
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    /**
     * When the activity is finishing, resources are released here instead of waiting for
     * onDestroy. Otherwise playback is paused through togglePlay so the play icon updates too.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            releasePlayer()
        } else {
            try {
                if (renderer?.getMediaPlayer()?.isPlaying != null) {
                    if (renderer?.getMediaPlayer()?.isPlaying!!) {
                        togglePlay()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On return, re-seeking a paused player to its own position asks it to render the paused frame
     * again.
     */
    override fun onRestart() {
        super.onRestart()
        try {
            if (renderer?.getMediaPlayer() != null) {
                if (!renderer?.getMediaPlayer()?.isPlaying!!) {
                    renderer?.seekTo(renderer?.getCurrentPosition()!!.toLong())
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drops a trailing .0 from replaceSeconds: 10.0 becomes 10 while 7.5 stays 7.5, and a missing
     * material gives the text null. The seconds suffix is then appended.
     */
    private fun formatDuration(): String {
        var duration = videoMaterial?.replaceSeconds?.toString() ?: "null"
        if (duration.endsWith(".0") || duration.endsWith(".00")) {
            duration = duration.substring(0, duration.indexOf(".", 0))
        }
        return duration + "秒"
    }

    private fun setProgressTips(tips: String) {
        tv_progress_tips.text = tips
    }

    private fun updatePlayIconVisibility(isPlaying: Boolean) {
        fl_play_icon.visibility = if (isPlaying) View.GONE else View.VISIBLE
    }

    private fun moveVideo(x: Float, y: Float) {
        renderer?.getTransformHolder()?.let {
            Matrix.translateM(it.getTransformMatrix(), 0, x, y, 0F)
            Matrix.translateM(transformMatrix, 0, x, y, 0F)
            if (!renderer!!.getMediaPlayer().isPlaying) {
                seekToCurrent()
            }
        }
        if (!iv_reset.isEnabled) {
            iv_reset.isEnabled = true
        }
    }

    private fun togglePlay() {
        try {
            renderer?.getMediaPlayer()?.let { player ->
                player.currentPosition
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.start()
                }
                updatePlayIconVisibility(player.isPlaying)
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * The first call shows the progress panel and makes the window ignore touches; resetProgress
     * undoes both.
     */
    private fun setProgressTemp(progress: Int) {
        pb_progress.setCurrentProgress(progress)
        if (ll_progress_with_num.visibility != View.VISIBLE) {
            ll_progress_with_num.visibility = View.VISIBLE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    /**
     * getCurrentPosition returns -1 when the player throws, and no seek is issued in that case.
     */
    private fun seekToCurrent() {
        renderer?.let {
            val currentPosition = it.getCurrentPosition()
            if (currentPosition != -1) {
                it.seekTo(currentPosition.toLong())
            }
        }
    }

    private fun resetProgress() {
        pb_progress.setCurrentProgress(0)
        ll_progress_with_num.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Runs VideoTranscoder on a new thread at 544×960 with rotation 0, keeping audio unless muted.
     * Its callbacks go through clipListener to the handler.
     */
    private fun startTranscode(inputPath: String?, outputPath: String, mute: Boolean, mFrameRate: Int) {
        this.outputPath = outputPath
        transcoder = VideoTranscoder(inputPath, outputPath, null, mFrameRate, !mute)
        transcoder!!.setListener(clipListener)
        transcoder?.setWidth(544)
        transcoder?.setHeight(960)
        transcoder?.setRotation(0F)
        Thread(transcoder).start()
    }


    /**
     * Each item is thumbSize wide, so seven items fill the bar. Bitmaps are shown through
     * ImageLoader, and the Glide request is cleared when a view is recycled.
     */
    private inner class ThumbAdapter : BaseQuickAdapter<Bitmap?, BaseViewHolder>(R.layout.item_devide_frame) {
        override fun convert(helper: BaseViewHolder, item: Bitmap?) {
            val frameImageView: ImageView? = helper.getView(R.id.thumbnail)
            val params: ViewGroup.LayoutParams? = frameImageView?.layoutParams
            helper.itemView.layoutParams?.width = thumbSize
            params?.width = thumbSize
            val thumb: ImageView? = helper.getView(R.id.thumbnail)
            if(item != null){
                ImageLoader.loadBitmap(this@VideoClipActivity, item, thumb!!, R.color.color_d9d9)
            }
        }

        override fun onViewRecycled(holder: BaseViewHolder) {
            val imageView: ImageView = holder.getView(R.id.thumbnail)
            Glide.with(this@VideoClipActivity).clear(imageView)
            super.onViewRecycled(holder)
        }
    }

    /**
     * Names the file after the current time in ms, under the video directory.
     */
    private fun createOutputPath(): String {
        return FileUtils.getVideoDir() + File.separator + System.currentTimeMillis() +".mp4"
    }

    private var retriever: MediaMetadataRetriever? = null
    /**
     * Fills durationMs, videoWidth, videoHeight and rotation from the current input path, and
     * missing metadata becomes 0. Rotation 90 or 270 swaps width and height. The retriever stays
     * open because extractThumbnail reuses it, and VideoRenderer.release closes it.
     */
    private fun readVideoMetadata() {
        if (isEmpty(videoMaterial?.inputPath)) {
            showToast(R.string.toast_material_json_error)
            finish()
            return
        }
        retriever = MediaMetadataRetriever()
        retriever!!.setDataSource(videoMaterial?.inputPath)
        val mVideoLength = retriever!!.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        durationMs = mVideoLength?.toLong() ?: 0
        val mVideoWidth = retriever!!.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        videoWidth = mVideoWidth?.toInt() ?: 0
        val mVideoHeight = retriever!!.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        videoHeight = mVideoHeight?.toInt() ?: 0
        val rotationStr = retriever!!.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        rotation = rotationStr?.toInt() ?: 0
        if (rotation == 90 || rotation == 270) {
            val tmp = videoWidth
            videoWidth = videoHeight
            videoHeight = tmp
        }
    }

    /**
     * Maps a thumbnail index to its time, index times frameIntervalMs; for example, index 4 at
     * 1500 ms intervals is 6000 ms.
     */
    private val mThumbExtractor = Function<Int, FrameThumb> { integer ->
        val thumbStartMs: Int = integer * frameIntervalMs
        extractThumbnail(integer, thumbStartMs.toLong())
    }

    /**
     * getFrameAtTime takes microseconds, hence the *1000. The nearest sync frame is tried first,
     * and the exact closest frame only if that returns null. The frame is scaled to thumbSize by
     * 64 dp, and a null bitmap is returned when both lookups fail.
     */
    private fun extractThumbnail(index: Int, timeMs: Long): FrameThumb {
        var thumb: Bitmap? = null
        var frame = retriever!!.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        if (frame == null) {
            frame = retriever!!.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST)
        }
        if (frame != null) {
            thumb = BitmapUtils.scaleBitmap(frame, thumbSize, DimensionConverter.dpToPx(64F), true)
        }
        return FrameThumb(index, thumb)
    }

    /**
     * Returns the first visible position, how many pixels its left edge is off-screen, and the
     * total pixels scrolled, assuming every item is as wide as that first one. Example: item width
     * 150, position 3 and left -40 give 150*3+40 = 490. A position with no view yields zero
     * offsets.
     */
    fun getFirstVisibleOffset(recyclerView: RecyclerView): Triple<Int, Int, Int> {
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val first = lm.findFirstVisibleItemPosition()
        val v = lm.findViewByPosition(first) ?: return Triple(first, 0, 0)
        val itemWidth = v.width
        val scrolled = itemWidth * first - v.left
        return Triple(first, -v.left, scrolled)
    }

    /**
     * Pairs a thumbnail index with its bitmap so onNext knows which slot to fill.
     */
    class FrameThumb(private val position: Int, private val bitmap: Bitmap?) {
        fun getPosition(): Int {
            return position
        }

        fun getBitmap(): Bitmap? {
            return bitmap
        }

    }

    /**
     * Thumbnail count for the whole video: the number of windows in the video times seven,
     * truncated. Example: 30000 ms with a 10000 ms window gives 21, and 25000 ms gives 17 (2.5*7 =
     * 17.5).
     */
    private fun getThumbCount(): Int {
        return (durationMs * 1F / (replaceMs * 1.toFloat()) * thumbsPerSecond).toInt()
    }

    private fun getReplaceSecondsValue(): Float = videoMaterial?.replaceSeconds ?: 0f

    private var screenWidth = 0
    private var isFitCenter = false
    private var isExporting = false

    fun isExportingState(): Boolean = isExporting

    /**
     * Set true when an export starts and by the transcoder's start message, and false on
     * completion or failure. onBackPressedGuard reads it.
     */
    fun setExporting(value: Boolean) {
        isExporting = value
    }

    /**
     * Polls every 50 ms on the main thread, and releasePlayer disposes it.
     */
    private fun startPlaybackTicker() {
        progressDisposable = Observable.interval(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tick -> onPlaybackTick(this@VideoClipActivity, tick) }
    }

    /**
     * Enforces the window end: while the player is started and reaches seekStart, it seeks back to
     * seekPosition and togglePlay pauses it. The preview therefore stops at the window start
     * instead of looping.
     */
    private fun onPlaybackTick(activity: VideoClipActivity, tick: Long) {
        val player = activity.renderer?.getMediaPlayer()
        if (player != null && player.getState() == player.getStartedState() &&
            activity.seekStart <= player.currentPosition
        ) {
            player.seekTo(activity.seekPosition.toInt())
            activity.togglePlay()
        }
    }

    /**
     * GL renderer that draws the MediaPlayer's frames from an external OES texture through
     * OesTextureFilter. The GL callbacks run on the GLSurfaceView thread and initSurface runs on
     * the UI thread; frameLock guards the frame flag shared with onFrameAvailable. It reads and
     * writes the activity's transformMatrix, transformationInfo, rotation and video size.
     */
    inner class VideoRenderer(private val mediaPlayer: StatefulMediaPlayer = StatefulMediaPlayer()) :
        GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener {
        /**
         * OES texture created in onSurfaceCreated and wrapped by surfaceTexture in initSurface.
         */
        private var textureId: Int = 0
        lateinit var surfaceTexture: SurfaceTexture
        private var transformHolder: OesTextureFilter? = null
        private var isFrameReady = false
        private val frameLock = Any()
        /**
         * fitScale and layoutScale convert template units to the 960 and 544 output sides, and
         * updateTransform recomputes them.
         */
        private var fitScale = 1f
        private var layoutScale = 1f
        /**
         * Mode identifiers exposed through getModeFit and getModeCrop; currentMode records the
         * last applyMode call.
         */
        private val modeFit = 1
        private val modeCrop = 2
        private var currentMode = modeFit

        init {
            mediaPlayer.setDataSource(videoMaterial?.inputPath)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            fitScale = 1.0f
            layoutScale = 1.0f
        }


        fun setMuted(isMuted: kotlin.Boolean) {
            if (isMuted) {
                mediaPlayer.setVolume(0.0f, 0.0f)
            } else {
                mediaPlayer.setVolume(1f, 1f)
            }
        }

        /**
         * Stops and releases the player and the retriever shared with thumbnail loading. Filter
         * cleanup is queued on the GL thread, which owns the GL resources.
         */
        @Throws(IOException::class)
        fun release() {
            mediaPlayer.stop()
            mediaPlayer.release()
            retriever?.release()
            if (::surfaceTexture.isInitialized) surfaceTexture.release()
            glSurfaceView?.queueEvent { releaseSurface() }
        }

        private fun releaseSurface() {
            transformHolder?.release()
            if (::surfaceTexture.isInitialized) surfaceTexture.release()
        }

        /**
         * Rebuilds both the on-screen matrix and transformMatrix from identity, so any drag is
         * discarded. Example for modeFit: a 1080×1920 video in a 450×800 view gives ratio 1920/800
         * = 2.4 and a scaled size of 450×800, matching the view. modeCrop instead uses the larger
         * of videoWidth/height and videoHeight/width.
         */
        fun applyMode(mode: Int, width: Int, height: Int) {
            transformHolder?.resetMatrix()
            Matrix.setIdentityM(transformMatrix, 0)
            if (rotation == 90) {
                Matrix.rotateM(transformHolder!!.getTransformMatrix(), 0, -rotation.toFloat(), 0f, 0f, 1f)
                Matrix.rotateM(transformMatrix, 0, -rotation.toFloat(), 0f, 0f, 1f)
            }
            // Rotating by -270 degrees equals rotating by +90, so both matrices get the same
            // rotation here.
            if (rotation == 270) {
                Matrix.rotateM(transformHolder!!.getTransformMatrix(), 0, 90f, 0f, 0f, 1f)
                Matrix.rotateM(transformMatrix, 0, -rotation.toFloat(), 0f, 0f, 1f)
            }
            val scaledWidth: Float
            val scaledHeight: Float
            val ratio: Float
            if (mode == modeFit) {
                updateTransform(videoMaterial!!.mImageBounds!!, mode)
                ratio = videoHeight.toFloat() / height
                scaledWidth = Math.ceil((videoWidth / ratio).toDouble()).toInt().toFloat()
                scaledHeight = Math.ceil((videoHeight / ratio).toDouble()).toInt().toFloat()
                val scaleX = ArithHelper.div(scaledWidth.toInt(), width)
                val scaleY = ArithHelper.div(scaledHeight.toInt(), height)
                Matrix.scaleM(transformHolder!!.getTransformMatrix(), 0, scaleX, scaleY, 0f)
            } else {
                updateTransform(videoMaterial!!.mImageClipBounds!!, mode)
                ratio = Math.max(videoWidth.toFloat() / height, videoHeight.toFloat() / width)
                scaledWidth = Math.ceil((videoWidth / ratio).toDouble()).toInt().toFloat()
                scaledHeight = Math.ceil((videoHeight / ratio).toDouble()).toInt().toFloat()
                val scaleX = ArithHelper.div(scaledWidth.toInt(), width)
                val scaleY = ArithHelper.div(scaledHeight.toInt(), height)
                Matrix.scaleM(transformHolder!!.getTransformMatrix(), 0, scaleX, scaleY, 0f)
            }
            currentMode = mode
        }

        fun getCurrentPosition(): Int {
            return try {
                mediaPlayer.currentPosition
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                -1
            }
        }

        fun seekTo(position: Long) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST)
                } else {
                    mediaPlayer.seekTo(position.toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Computes the export placement in the 544×960 output: the location's width and height in
         * output pixels, its left edge as x, and a y measured from the bottom. If ArithHelper's
         * div and mul are plain division and multiplication, y = 960 - height - top; for example,
         * height 400 and top 100 give 460. transformMatrix then gets the video-to-slot scale, with
         * modeCrop using the larger ratio.
         */
        private fun updateTransform(location: VideoMaterial.Location, currentMode: Int) {
            transformationInfo.rest()
            fitScale = ArithHelper.div(960, videoMaterial!!.layoutHeight)
            val y = ArithHelper.mul(
                location.height(),
                fitScale
            ).toInt()
            layoutScale = ArithHelper.div(544, videoMaterial!!.layoutWith)
            val x = ArithHelper.mul(
                location.width(),
                layoutScale
            ).toInt()
            val surfaceHeight = (960 - ArithHelper.mul(
                ArithHelper.div(y, 960),
                960.toFloat()
            )).toInt() - ArithHelper.mul(
                location.getTop(),
                fitScale
            ).toInt()
            transformationInfo.setWidth(x)
            transformationInfo.setHeight(y)
            transformationInfo.setX(
                ArithHelper.mul(
                    location.getLeft(),
                    layoutScale
                ).toInt()
            )
            transformationInfo.setY(surfaceHeight)
            var ratio = videoHeight.toFloat() / y.toFloat()
            if (currentMode == modeCrop) {
                ratio = Math.max(videoWidth.toFloat() / y.toFloat(), videoHeight.toFloat() / x)
            }
            val scaledWidth = Math.ceil((videoWidth / ratio).toDouble()).toInt().toFloat()
            val scaledHeight = Math.ceil((videoHeight / ratio).toDouble()).toInt().toFloat()
            val scaleX = ArithHelper.div(scaledWidth.toInt(), x)
            val scaleY = ArithHelper.div(scaledHeight.toInt(), y)
            Matrix.scaleM(transformMatrix, 0, scaleX, scaleY, 0f)
        }

        /**
         * Before the first frame arrives, or after teardown, it redraws the current texture
         * without updateTexImage. Once the first frame has arrived the flag stays set, so every
         * later draw latches the newest image.
         */
        override fun onDrawFrame(gl: GL10?) {
            synchronized(frameLock) {
                if (!isFrameReady || isDestroyed) {
                    transformHolder?.draw(textureId)
                    return
                }
                surfaceTexture.updateTexImage()
                transformHolder?.draw(textureId)
            }
        }

        /**
         * Called when the decoder produces a frame. requestRender triggers onDrawFrame, because
         * the view renders only when dirty.
         */
        override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
            synchronized(frameLock) {
                isFrameReady = true
                glSurfaceView?.requestRender()
            }
        }

        /**
         * Runs on the GL thread: creates the filter, applies modeFit with the initial full layout,
         * and creates the external texture. Player setup is then handed to the UI thread, because
         * initSurface needs textureId.
         */
        override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
            transformHolder = OesTextureFilter()
            applyMode(
                modeFit,
                fullLayoutParams!!.width,
                fullLayoutParams!!.height
            )
            transformHolder?.init()
            textureId = GlTextureUtils.createExternalTexture()
            this@VideoClipActivity.runOnUiThread { initSurface(this@VideoClipActivity) }
        }

        /**
         * Connects the player to the texture, prepares it synchronously, seeks to 0 and starts the
         * window ticker. It marks the activity prepared before starting playback with togglePlay.
         * On completion, seekStart becomes durationMs and the player seeks there. The local
         * Surface wrapper is released after setSurface.
         */
        fun initSurface(activity: VideoClipActivity) {
            surfaceTexture = (SurfaceTexture(textureId))
            val surface = Surface(surfaceTexture)
            mediaPlayer.setSurface(surface)
            mediaPlayer.prepare()
            mediaPlayer.seekTo(0)
            activity.startPlaybackTicker()
            mediaPlayer.setOnCompletionListener {
                activity.seekStart = activity.durationMs
                activity.renderer?.seekTo(activity.durationMs)
            }
            activity.isPrepared = true
            surface.release()
            surfaceTexture.setOnFrameAvailableListener(this)
            activity.togglePlay()
        }

        fun getCurrentMode(): Int {
            return currentMode
        }

        fun getMediaPlayer(): StatefulMediaPlayer {
            return mediaPlayer
        }

        fun getModeFit(): Int {
            return modeFit
        }

        fun getTextureId(): Int {
            return textureId
        }

        fun getModeCrop(): Int {
            return modeCrop
        }

        fun getTransformHolder(): OesTextureFilter? {
            return transformHolder
        }

        /**
         * The viewport covers the whole surface.
         */
        override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
            GLES20.glViewport(0, 0, width, height)
        }
    }
}
