/*
 * Drives a template video editor: it wires the screen's click and check listeners, plays a preview
 * of the template on a surface player, and renders the final mp4 through the SX video engine.
 * Rendering is an Rx chain. The material refresh and counter reset run on the main thread, the
 * template, watermark and render object are built on the computation scheduler, and tracking and
 * the render start run back on the main thread. While a render is being prepared, backBlocked,
 * iv_make and rl_bottom are locked together, and they are unlocked again when the template is not
 * initialized or the chain errors. Draft saving goes through the presenter, and its boolean result
 * opens a DraftTipDialog or shows a toast.
 */
package com.quaronia.finevideo.ui.activity

import android.graphics.Point
import android.graphics.PointF
import android.util.LongSparseArray
import android.view.View
import android.widget.RadioGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.ui.widget.dialog.DraftTipDialog
import com.quaronia.finevideo.utils.FileUtils
import com.quaveren.sxvideoengine.SXTemplate
import com.quaveren.sxvideoengine.SXTemplatePlayer
import com.quaveren.sxvideoengine.SXTemplateRender
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.android.synthetic.main.activity_video_edit_new.*
import unnamed.ActivityCallback
import unnamed.ActivityTracker
import unnamed.AnalyticsTracker
import unnamed.AppEventBus
import unnamed.AppSettings
import unnamed.DrawableSizeUtils
import unnamed.EditHelper
import unnamed.EventMessage
import unnamed.FormatUtils
import unnamed.HttpResultContract
import unnamed.TaskTracker
import unnamed.WatermarkHelper

/**
 * @description: 视频剪辑页
 */
class VideoEditActivityNew : BaseActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener,
    HttpResultContract.HttpResultListener, ActivityCallback {

    /**
     * Set back to 0 at the start of every render and reported as showTextLayerCount.
     */
    private var selectedIndex2 = 0

    /**
     * Set back to 0 at the start of every render and reported as totalImageCount, with
     * segmentCount reported beside it as importImageType.
     */
    private var imageCount = 0
    private var segmentCount = 0

    /**
     * Only read here as positionSheetClickCount in the make-result reports.
     */
    private var alignChangeCount = 0

    /**
     * pendingIndex and sourceIndex go out as pendingSelectIndex and defaultContentIndex in every
     * make report.
     */
    private var pendingIndex = 0
    private var sourceIndex = 0
    private var isAlive = false
    /**
     * Starts at 1, and startRender reports hasMultiClip only when the count exceeds 1.
     */
    private var clipCount = 1
    private var layerPosition = 0
    private var previewClickCount = 0
    /**
     * Set to true while a render is being prepared and set back to false on both failure paths of
     * startRender.
     */
    private var backBlocked = false
    private var isHighQuality = false
    private var isFromDraft = false
    /**
     * Set to a new timestamped path on every render, so each render writes to a fresh file.
     */
    private var outputPath: String? = null
    /**
     * Holds the subscription of the latest render chain, and each startRender call overwrites it.
     */
    private var disposable: Disposable? = null
    private var helper: EditHelper? = null
    private var uploadVideo: UploadVideo? = null
    private var templatePlayer: SXTemplatePlayer? = null
    private var renderFileName: String? = null
    /**
     * Passed to the render template as-is unless materialsDirty is set, in which case
     * collectMaterialPaths builds a fresh list.
     */
    private var materialPaths: Array<String>? = null
    private var materialsDirty = false
    private val selectRequestCode: Int
    private var isLayoutReady = false
    private var materialDurations: LongSparseArray<Long>
    private val renderListener: RenderCallback

    /**
     * Read-only view of videoDetail2.
     */
    val videoDetail: VideoDetailModel?
        get() = videoDetail2
    private var videoDetail2: VideoDetailModel? = null
    /**
     * startRender refuses to run and shows a toast while this is false.
     */
    private var initialized = false
    private var trackHeight = 0
    private fun bindViews() {
        iv_back.setOnClickListener(this)
        iv_batch_import.setOnClickListener(this)
        iv_make.setOnClickListener(this)
        mask_text_material.setOnClickListener(this)
        rg_selector.setOnCheckedChangeListener(this)
        rg_align.setOnCheckedChangeListener(this)
        tv_draft.setOnClickListener(this)
        iv_preview.setOnClickListener(this)
        helper = EditHelper(this@VideoEditActivityNew)

        // Posting defers onLayoutReady until after the current call returns instead of running it
        // during view setup.
        rl_video_edit.post {
            onLayoutReady(this)
        }
        player_surface_view?.setPlayCallback(object : SXTemplatePlayer.PlayStateListener {
            override fun onFinish() {
                // The engine's finish callback is switched to the UI thread before the preview
                // views are touched.
                runOnUiThread {
                    stopPreview()
                }
            }

            override fun onProgressChanged(currentFrame: Int) {
                // Frame to time uses whole-number division by fps, so frame 75 at 25 fps shows 3
                // seconds and frame 74 shows 2.
                player_surface_view.post {
                    updateTime(
                        currentTime = FormatUtils.formatTime(currentFrame / videoDetail!!.fps),
                        frames = currentFrame
                    )
                }
            }
        })

    }

    private fun updateTime(currentTime: String?, frames: Int) {
        // The first format argument is always "00", and the progress bar takes the raw frame
        // number, not a percentage.
        tv_time_num.text = String.format(getString(R.string.text_preview_num_time_tip),
            "00", currentTime)
        pb_process.progress = frames
    }

    /**
     * Restores the idle state: the preview icon comes back, fl_container shows, the surface, time
     * text and progress bar hide, and progress returns to 0.
     */
    private fun stopPreview() {
        iv_preview.setImageResource(R.drawable.ic_video_edit_preview)
        fl_container.visibility = View.VISIBLE
        player_surface_view.visibility = View.INVISIBLE
        tv_time_num.visibility = View.INVISIBLE
        pb_process.progress = 0
        pb_process.visibility = View.INVISIBLE
    }

    private fun startRender() {
        // Without an initialized template, the UI is unlocked and a failure event is tracked
        // before returning.
        if (!initialized) {
            showToast("初始化视频模板失败")
            backBlocked = false
            iv_make.isEnabled = true
            rl_bottom.isEnabled = true
            AnalyticsTracker.getTrackInfo()?.let {
                AnalyticsTracker.trackEffectFailure("合成特效视频失败", it,"初始化视频模板失败")
            }
            return
        }
        // Locks back navigation and both make controls until a failure path releases them.
        backBlocked = true
        iv_make.isEnabled = false
        rl_bottom.isEnabled = false
        // A playing preview is toggled off before the render starts.
        if (templatePlayer?.isPlaying == true) {
            togglePreview()
        }
        showLoading()
        // Emits a single true value. Because of subscribeOn, the material refresh and the counter
        // reset run on the main thread before the map moves to the computation scheduler.
        disposable = Observable.create<Boolean> {
            refreshCurrentVideoMaterial()
            selectedIndex2 = 0
            imageCount = 0
            it.onNext(true)
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.computation())
            .map {
                // The file name is the current epoch milliseconds, for example 123456 gives
                // outputDir/123456.mp4.
                outputPath = System.currentTimeMillis().run {
                    FileUtils.getOutputDir() + File.separator + this + ".mp4"
                }
                val template = SXTemplate(videoDetail2?.materialPath, SXTemplate.TemplateUsage.kForRender)
                // Replaceable files come from collectMaterialPaths when materials changed,
                // otherwise from the cached materialPaths.
                template.setReplaceableFilePaths(if (materialsDirty) collectMaterialPaths() else materialPaths)
                template.commit()
                // The watermark is added only for accounts that are not watermark-free. Its anchor
                // is x 0 and y videoHeight minus the logo height, so a height of 1280 with a
                // 60-pixel logo gives y 1220.
                if (!AppSettings.isWatermarkFree()) {
                    WatermarkHelper.getWatermarkPath()?.let {
                        template.addWatermark(
                            it,
                            Point(0, videoHeight - DrawableSizeUtils.getSize(R.drawable.ic_video_mark_logo)[1]),
                            PointF(1f, 1f), 0f, 50.0f
                        )
                    }
                }
                // A non-empty renderFileName wins over the template music path.
                val audio = if (renderFileName.isNullOrEmpty()) getMusicPath() else renderFileName
                val render = SXTemplateRender(template, audio, outputPath)
                // Progress and completion of the render reach this activity only through
                // renderListener.
                render.setRenderListener(renderListener)
                render
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ render ->
                val hasMultiClip = clipCount > 1
                ActivityTracker.trackMakeResult(
                    templateId = videoDetail2?.templateId,
                    templateType = 1,
                    templateName = videoDetail2?.templateName,
                    picNums = imageCount,
                    textNums = segmentCount,
                    videoNums = selectedIndex2,
                    alignEditCount = alignChangeCount,
                    colorEditCount = pendingIndex,
                    fontEditCount = sourceIndex,
                    templateLockType = videoDetail2?.templateLockType,
                    categoryName = videoDetail2?.categoryName,
                    templateIndex = videoDetail2?.templateIndex,
                    templateSource = videoDetail2?.templateSource,
                    isTemplateMulti = hasMultiClip,
                    isUseMulti = isHighQuality,
                    isUserPreview = templatePlayer != null,
                    previewTime = previewClickCount,
                    changePagerTime = layerPosition
                )
                // High quality is enabled before start, on the main thread after tracking.
                render?.enableHighQuality()
                render?.start()
            },{ e ->
                showToast("合成失败")
                e.printStackTrace()
                setMakeButtonBackground(R.drawable.bg_text_material_shape)
                iv_make.isEnabled = true
                rl_bottom.isEnabled = true
                backBlocked = false
                hideLoading()
                AnalyticsTracker.getTrackInfo()?.let {
                    AnalyticsTracker.trackEffectFailure("合成特效视频失败", it,"合成失败:${e.localizedMessage}")
                }
                val hasPreview = templatePlayer != null
                ActivityTracker.trackMakeResultDetail(
                    makeResult = false,
                    makeTime = 0,
                    templateId = videoDetail2?.templateId,
                    templateType = 1,
                    templateName = videoDetail2?.templateName,
                    picNums = imageCount,
                    textNums = segmentCount,
                    videoNums = selectedIndex2,
                    alignEditCount = alignChangeCount,
                    colorEditCount = pendingIndex,
                    fontEditCount = sourceIndex,
                    templateLockType = videoDetail2?.templateLockType,
                    categoryName = videoDetail2?.categoryName,
                    templateIndex = videoDetail2?.templateIndex,
                    templateSource = videoDetail2?.templateSource,
                    isUserPreview = hasPreview,
                    previewTime = previewClickCount,
                    changePagerTime = layerPosition,
                )
                TaskTracker.sendFailure(
                    isMix = false,
                    taskId = 0,
                    id = videoDetail2?.templateId,
                    status = 1,
                    name = videoDetail2?.templateName,
                    totalImageCount = imageCount,
                    importImageType = segmentCount,
                    showTextLayerCount = selectedIndex2,
                    positionSheetClickCount = alignChangeCount,
                    pendingSelectIndex = pendingIndex,
                    defaultContentIndex = sourceIndex,
                    lockType = videoDetail2?.templateLockType,
                    lableName = videoDetail2?.categoryName,
                    tabIndex = videoDetail2?.templateIndex,
                    categoryId = videoDetail2?.templateSource
                )

            })
    }

    /**
     * Resets progress, unlocks the make controls, records whether the edit came from a draft, then
     * asks the presenter to set up the editor with a loading indicator showing.
     */
    private fun prepareEditor(templatePath: String, fromDraft: Boolean) {
        resetProgressUi()
        iv_make.isEnabled = true
        rl_bottom.isEnabled = true
        isFromDraft = fromDraft
        // Falls back to 0 when the intent carries no captureYCoordinate extra.
        val captureY = intent.getIntExtra("captureYCoordinate", 0)
        val videoDetail = videoDetail2
        val snapList = videoDetail?.snap
        val referenceFrameCount = videoDetail?.fps ?: 0
        // A null, zero or negative fps becomes 0, so the presenter never receives a negative frame
        // count.
        val safeFrameCount = if (referenceFrameCount > 0) referenceFrameCount else 0
        // First snap frame, 1 when the template has none
        val thumbPath = if (isListNotEmpty(snapList)) snapList!![0] else 1
        showLoading()
        presenter.setEditor(templatePath, captureY, safeFrameCount, thumbPath)
    }

    /**
     * Closing only delegates to callSuperOnClose, and the clicked view is not used.
     */
    private fun onCloseClick(activity: VideoEditActivityNew, view: View) {
        activity.callSuperOnClose()
    }

    private fun onSaveClick(activity: VideoEditActivityNew, view: View) {
        // Nothing is saved when videoDetail2 is null. Otherwise the presenter saves it with
        // materialsByGroup and reports back through onSaveResult.
        activity.videoDetail2?.let {
            activity.presenter.save(it, activity.materialsByGroup) { success: Boolean ->
                activity.onSaveResult(activity, success)
            }
        }
    }

    private fun onSaveResult(vean: VideoEditActivityNew, success: Boolean) {
        if (success) {
            // On success, event 10018 is posted on the app bus before the tip dialog is shown.
            AppEventBus.getInstance().post(EventMessage<Any>(10018))
            DraftTipDialog(
                activity = vean,
                title = vean.getString(R.string.text_draft_tip_title_save),
                left = vean.getString(R.string.text_draft_tip_goto),
                right = vean.getString(R.string.text_draft_tip_know),
                leftClick = { view: View ->
                    vean.onDraftTipLeft(vean, view)
                },
                rightClick = { viewRight: View ->
                    vean.onDraftTipRight(vean, viewRight)
                }
            ).showSafely()
        } else {
            vean.showToast("保存失败")
        }
    }

    /**
     * Works like onSaveResult, but it first tracks the draft click with a null reason on success
     * or "保存失败" on failure. Its dialog buttons also go to the draft-click handlers.
     */
    private fun onDraftClickResult(vean: VideoEditActivityNew, success: Boolean) {
        AnalyticsTracker.getTrackInfo()?.let {
            AnalyticsTracker.trackEffectFailure("点击存草稿", it, if (success) null else "保存失败")
        }
        if (success) {
            AppEventBus.getInstance().post(EventMessage<Any>(10018))
            DraftTipDialog(
                activity = vean,
                title = vean.getString(R.string.text_draft_tip_title_save),
                left = vean.getString(R.string.text_draft_tip_goto),
                right = vean.getString(R.string.text_draft_tip_know),
                leftClick = { view: View ->
                    vean.onDraftClickGoto(vean, view)
                },
                rightClick = { viewRight: View ->
                    vean.onDraftClickKnow(vean, viewRight)
                }
            ).showSafely()
        } else {
            vean.showToast("保存失败")
        }
    }

    private fun pausePlayerOnResult(activity: VideoEditActivityNew, success: Boolean) {
        // The player is paused only when playing, but togglePreview runs whatever success is.
        if (activity.templatePlayer?.isPlaying == true) {
            activity.templatePlayer?.pause()
        }
        activity.togglePreview()
    }
}
