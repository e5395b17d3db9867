/*
 * Shows one local image or video file as a full-window preview with a select checkbox. Callers set
 * the file, position, selected flag and listener, then call showPreview; setLocalFile measures the
 * media at once, because the layout pass that showPreview posts is skipped without a file or a
 * known size. The first show() runs onCreate, which inflates and binds the views. A posted
 * updateLayout then sizes an image or video card to fit the measured container. For video,
 * playback loops, and a main-looper handler polls the position every 500 ms to drive the time text
 * and seek bar.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.cardview.widget.CardView

import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.widget.TemplatePreviewVideoView
import com.quaronia.finevideo.utils.DateTimeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.io.File

import unnamed.DimensionConverter
import unnamed.ImageLoader

/**
 *
 * @description 模板预览窗口
 */
class TemplatePreviewDialog(context: Context) : AppCompatDialog(context, R.style.Dialog), View.OnClickListener, SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Only passed back unchanged to the listener, so callers can tell which item this preview
     * belongs to.
     */
    private var position = 0

    private var container: FrameLayout? = null

    // 图片预览卡片
    private var imageCard: CardView? = null

    // 图片预览
    private var imagePreview: ImageView? = null

    // 视频预览卡片
    private var videoCard: CardView? = null

    // 视频预览
    private var videoView: TemplatePreviewVideoView? = null


    private var videoBottomLayout: RelativeLayout? = null

    // 预览窗口
    private var previewLayout: RelativeLayout? = null

    private var playButton: ImageView? = null

    private var playTimeText: TextView? = null

    private var totalDurationText: TextView? = null

    private var seekBar: SeekBar? = null

    private var selectCheckBox: CheckBox? = null

    /**
     * Stays null until setLocalFile; seeking, layout and measuring all do nothing while it is
     * null.
     */
    private var localFile: LocalFile? = null

    private var selectListener: SelectListener? = null

    /**
     * Applied to the checkbox in showPreview as its initial state.
     */
    private var selected = false

    // 媒体文件宽度
    private var previewWidth = 0

    // 媒体文件高度
    private var previewHeight = 0

    // 当前视频播放时间
    private var currentPosition = 0

    /**
     * Message code for the progress poll; removeMessages in doPlay and removeCallbacksAndMessages
     * in dismiss are what end the poll.
     */
    private val updateProgressWhat = 1000

    /**
     * Runs on the main looper, so it may touch views directly. Each handled message queues the
     * next one 500 ms later, so one start keeps ticking until removed. At 12 300 ms the bar gets
     * progress 12300 and the text shows that time formatted.
     */
    private val progressHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == updateProgressWhat) {
                currentPosition = videoView?.currentPosition ?: 0
                playTimeText?.text = DateTimeUtils.formatTime(currentPosition.toLong())
                seekBar?.progress = currentPosition
                progressHandler.sendEmptyMessageDelayed(updateProgressWhat, 500)
            }
        }
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    /**
     * 设置监听
     */
    fun setSelectListener(selectListener: SelectListener?) {
        this.selectListener = selectListener
    }

    interface SelectListener {
        fun onItemSelected(position: Int, selected: Boolean, localFile: LocalFile?)
    }

    /**
     * show() must come first so onCreate has bound the views. The checkbox listener is detached
     * while isChecked is restored, so that restoring does not fire onCheckedChanged and dismiss
     * the dialog at once.
     */
    fun showPreview() {
        show()
        scheduleLayout()
        selectCheckBox?.setOnCheckedChangeListener(null)
        selectCheckBox?.isChecked = selected
        selectCheckBox?.setOnCheckedChangeListener(this)
    }

    /**
     * Must be called before showPreview, since measuring here fills the sizes that scheduleLayout
     * checks.
     */
    fun setLocalFile(localFile: LocalFile) {
        this.localFile = localFile
        loadMediaSize()
    }

    /**
     * The poll is stopped before the video is suspended, so no queued tick updates the views after
     * close.
     */
    override fun dismiss() {
        progressHandler.removeCallbacksAndMessages(null)
        videoView?.suspend()
        super.dismiss()
    }

    @SensorsDataInstrumented
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Any toggle closes the preview and reports the new checked state with the stored position
        // and file.
        dismiss()
        selectListener?.onItemSelected(position, isChecked, this.localFile)
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rl_preview -> {
                // 关闭预览窗口
                dismiss()
            }

            R.id.iv_play -> {
                doPlay()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Runs on the first show(), so every view field is null before that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 关联布局文件
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_template_preview, null)
        setContentView(inflate)
        initWindow()
        bindView(inflate)
        bindListeners()
    }

    /**
     * Only user drags seek; the poll's own progress updates arrive with fromUser false and so do
     * not pull playback back.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (localFile != null) {
            if (fromUser) {
                seenTo(progress)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // ignore
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }

    /**
     * 准备就绪播放视频
     */
    private fun onVideoPrepared(mediaPlayer: MediaPlayer) {
        var mediaPlayer = mediaPlayer
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            mediaPlayer.release()
            mediaPlayer = MediaPlayer()
        }
        // Starts playback once the video is prepared and starts the progress poll.
        mediaPlayer.start()
        progressHandler.sendEmptyMessage(updateProgressWhat)
    }

    /**
     * 循环播放
     */
    private fun onVideoCompletion(mediaPlayer: MediaPlayer) {
        // Restarts from the beginning on completion, so the preview loops.
        videoView?.start()
    }

    /**
     * Updates the text, bar and stored position at once, but seeks the video only while it plays.
     * When paused, doPlay applies the stored currentPosition on resume.
     */
    private fun seenTo(targetPosition: Int) {
        if (this.localFile != null) {
            playTimeText?.text = DateTimeUtils.formatTime(targetPosition.toLong())
            seekBar?.progress = targetPosition
            currentPosition = targetPosition
            if (videoView?.isPlaying == true) {
                videoView?.seekTo(targetPosition)
            }
        }
    }

    private fun bindListeners() {
        previewLayout?.setOnClickListener(this)
        playButton?.setOnClickListener(this)
        seekBar?.setOnSeekBarChangeListener(this)
    }

    /**
     * 更新布局
     */
    private fun updateLayout() {
        // Fits the media's aspect ratio inside the container, using truncating integer math.
        var scaleWidth: Int
        var scaleHeight: Int
        // Everything is hidden first so nothing shows at a stale size before the branch below
        // picks what to show.
        videoCard?.visibility = View.INVISIBLE
        imageCard?.visibility = View.INVISIBLE
        videoView?.visibility = View.INVISIBLE
        videoBottomLayout?.visibility = View.INVISIBLE
        // These are valid because the call comes from container.post, after measuring.
        val parentWidth = if (container == null) 0 else container!!.measuredWidth
        val parentHeight = if (container == null) 0 else container!!.measuredHeight
        // Landscape starts at screen width; 1920x1080 on a 1080-wide screen gives 1080x607, with
        // height clamped to the container only if 607 exceeds it.
        if (previewWidth > previewHeight) {
            // 横向
            scaleWidth = DimensionConverter.screenWidth()
            scaleHeight = scaleWidth * previewHeight / previewWidth
            if (scaleHeight > parentHeight) {
                scaleHeight = parentHeight
                scaleWidth = previewWidth * scaleHeight / previewHeight
            }
        } else {
            // 纵向
            scaleHeight = parentHeight
            scaleWidth = scaleHeight * previewWidth / previewHeight
            if (scaleWidth > parentWidth) {
                scaleWidth = parentWidth
                scaleHeight = previewHeight * scaleWidth / previewWidth
            }
        }

        // 类型 1 为视频
        if (this.localFile != null && this.localFile?.type == 1) {

            videoCard?.layoutParams?.width = scaleWidth
            videoCard?.layoutParams?.height = scaleHeight
            videoCard?.radius = DimensionConverter.dp(8f).toFloat()
            videoCard?.visibility = View.VISIBLE
            videoView?.visibility = View.VISIBLE
            videoBottomLayout?.visibility = View.VISIBLE
            imageCard?.visibility = View.GONE

            // Listeners are attached before the asynchronous prepare finishes, so onVideoPrepared
            // and looping still apply.
            videoView?.setVideoPath(localFile?.path)
            videoView?.requestFocus()
            videoView?.setOnPreparedListener {
                onVideoPrepared(it)
            }
            videoView?.setFocusable(false)
            videoView?.setOnCompletionListener {
                onVideoCompletion(it)
            }
            videoView?.start()

            // 本地素材预览
            val totalDuration = this.localFile!!.duration * 1000

            seekBar?.max = totalDuration.toInt()
            playButton?.setImageResource(R.mipmap.ic_template_preview_pause)
            this.playTimeText?.text = DateTimeUtils.formatTime(0)
            this.totalDurationText?.text = DateTimeUtils.formatTime(totalDuration)
        } else {
            // The image branch loads the file into the card with a grey placeholder and error
            // color and hides all video controls.
            imageCard?.layoutParams?.width = scaleWidth
            imageCard?.layoutParams?.height = scaleHeight
            imagePreview?.apply {
                ImageLoader.load(context, localFile?.path, this, R.color.color_9e9e9e, R.color.color_9e9e9e)
            }
            imageCard?.visibility = View.VISIBLE
            videoCard?.visibility = View.GONE
            videoView?.visibility = View.GONE
            videoBottomLayout?.visibility = View.GONE
        }
    }

    /**
     * Requiring both sizes above zero keeps updateLayout from dividing by zero. Posting waits
     * until the container has been measured.
     */
    private fun scheduleLayout() {
        if (this.localFile != null) {
            if (previewWidth > 0 && previewHeight > 0) {
                container?.post {
                    updateLayout()
                }
            }
        }
    }

    /**
     * 获取媒体文件的尺寸
     */
    private fun loadMediaSize() {
        val filePath = this.localFile?.path
        // An empty or missing path leaves both sizes at their prior values, which are zero for a
        // fresh dialog, so the layout pass is skipped.
        if (TextUtils.isEmpty(filePath) || !File(filePath).exists()) {
            return
        }

        // 类型 1 为视频，0 为图片
        if (this.localFile != null && this.localFile?.type == 1) {
            // The size of a frame taken from the video is used as the video's size. A failure or a
            // null frame leaves the sizes unchanged, and the retriever is released in every case.
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                mediaMetadataRetriever.setDataSource(this.localFile?.path)
                val bitmap = mediaMetadataRetriever.frameAtTime
                if (bitmap != null) {
                    previewWidth = bitmap.width
                    previewHeight = bitmap.height
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mediaMetadataRetriever.release()
            }

        } else {
            if (this.localFile != null && this.localFile?.type == 0) {
                val options = BitmapFactory.Options()
                // Only the image header is read, so no bitmap memory is allocated. If decoding
                // fails, outWidth and outHeight are -1 and fail the size check in scheduleLayout.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(this.localFile?.path, options)
                previewWidth = options.outWidth
                previewHeight = options.outHeight
            }
        }
    }

    /**
     * The window is made transparent and full-screen, so the inflated layout, including the
     * tap-to-close area, covers the whole screen.
     */
    private fun initWindow() {
        val window = window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
    }

    /**
     * 初始化控件
     */
    private fun bindView(contentView: View) {
        // Tapping this outer layout closes the dialog through onClick.
        previewLayout = contentView.findViewById(R.id.rl_preview)
        container = contentView.findViewById(com.obteza.camera.R.id.fl_container)

        imageCard = contentView.findViewById(R.id.cv_image)
        imagePreview = contentView.findViewById(R.id.iv_image_preview)

        videoCard = contentView.findViewById(R.id.cv_video)
        videoView = contentView.findViewById(R.id.vv_video_preview)
        videoBottomLayout = contentView.findViewById(R.id.rl_video_bottom)
        playButton = contentView.findViewById(R.id.iv_play)
        playTimeText = contentView.findViewById(R.id.tv_play_time)
        seekBar = contentView.findViewById(R.id.sb_video_preview)
        totalDurationText = contentView.findViewById(R.id.tv_total_duration)

        selectCheckBox = contentView.findViewById(R.id.cb_select)

    }

    /**
     * 预览窗口支持播放视频
     */
    private fun doPlay() {
        // Pausing saves the position and stops the poll. Resuming starts playback, seeks to the
        // saved position (which seenTo may have moved while paused), swaps the button icon and
        // restarts the poll.
        if (videoView == null) return
        if (videoView?.isPlaying == true) {
            playButton?.setImageResource(R.mipmap.ic_template_preview_play)
            videoView?.pause()
            currentPosition = videoView?.currentPosition ?: 0
            progressHandler.removeMessages(updateProgressWhat)
        } else {
            playButton?.setImageResource(R.mipmap.ic_template_preview_pause)
            videoView?.start()
            videoView?.seekTo(currentPosition)
            progressHandler.sendEmptyMessage(updateProgressWhat)
        }
    }
}
