/*
 * Runs the screen that edits a template video: it keeps the template's materials grouped under
 * Long keys, lets the user pick or replace images, downloads fonts and renders the result through
 * the SX video engine. Render callbacks from the engine are turned into messages for a main-looper
 * Handler, which drives the loading and progress UI and handles cancel and finish. After a push
 * result, the Handler saves the pending upload record and then navigates on. Picked images go
 * through ImageFileHelper for compression, and a compressed file that exists becomes a LocalFile
 * entry. A finished font download is checked against the font now selected in the adapter, and
 * then it is either stored and applied or marked as failed.
 */
package com.quaronia.finevideo.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.LongSparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.bean.TextFont
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.mvp.presenter.VideoEditPresenter
import com.quaronia.finevideo.utils.EasyPhoto
import com.quaveren.sxvideoengine.SXRenderListener
import java.io.File
import top.zibin.luban.OnCompressListener
import unnamed.ActivityCallback
import unnamed.AnalyticsTracker
import unnamed.EffectTracker
import unnamed.HttpCallbackHub
import unnamed.ImageFileHelper
import unnamed.ImageSelectorListener
import unnamed.KeyboardHelper
import unnamed.PreferenceStore
import unnamed.TemplateTracker
import unnamed.VideoEditListLoader

/**
 * 视频编辑界面
 */
class VideoEditActivityNew : BaseActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener,
    HttpCallbackHub.HttpResultListener, ActivityCallback {

    private var uploadVideo: UploadVideo? = null

    private var mSelectedOffset = 0

    private var videoDetail: VideoDetailModel? = null

    private var selectIndex: Int = 0

    private var mediaIndex = 0

    private var ratio: Float = 0.toFloat()

    private var isReplaceMode = false // 是否替换素材状态

    private var templateDuration = 0

    private val typeFont = 300
    private val typeMusic = 301
    private val typeVideo = 2018

    private val mPreviewTime: Long = 1000L

    private val typeImage = 1000

    private val typeAudio = 1001
    private val maxDuration = 1002

    private val typeOther = 1003

    private var exporting = true

    /**
     * Materials grouped under a Long key, where each key owns its own list of Material entries.
     */
    private var materialMap = HashMap<Long, ArrayList<Material>>()

    private var groupIds = LongSparseArray<Long>()
    private var groupImageViews = LongSparseArray<ImageView>()

    private var filePathsByGroup = LongSparseArray<String>()

    private var updateBitmaps = true

    private val maxTextLength = 50
    private var currentGroup = -1L
    private var selectedFiles = ArrayList<LocalFile>()

    private var cachedBitmaps = ArrayList<Bitmap>()
    private var bitmaps = ArrayList<Bitmap>()

    private var paths: MutableList<String>? = ArrayList()

    /*** 字体下载状态 */
    private var failedFontIds = LongSparseArray<Boolean>()

    private var materialsDirty = true

    /**
     * Created on first access, not when the activity is constructed.
     */
    private val videoEditPresenter by lazy { VideoEditPresenter() }

    /**
     * Each file the picker delivers is passed by absolute path to ImageFileHelper.addImage,
     * together with compressListener, for compression.
     */
    private val photoUtils = EasyPhoto()
        .setCallback { file ->
            ImageFileHelper.addImage(this, file.absolutePath, compressListener)
        }

    /**
     * Bound to the main looper, so every message is handled on the UI thread whichever thread
     * posted it.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {

        // Runs when the async save of the pending upload record reports back, and navigates to
        // resultIntent with true when one is set.
        private fun onPushResult(success: Boolean) {
            resultIntent?.let {
                navigateTo(it, true)
            }
            logD("*** push success...")
        }

        // Dispatches on msg.what, and only the five render and push codes trigger work.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == msgRenderStart) {
                showLoadingView()
                // Every render starts from a progress of 0 with the soft keyboard closed.
                updateProgress(0)
                KeyboardHelper.hideKeyboard(applicationContext, currentFocus)
            } else if (msg.what == msgRenderProgress) {
                val progress = msg.arg1
                // Caps progress at 100, so 105 shows as 100 and 40 shows as 40, while values below
                // 0 pass through unchanged.
                updateProgress(if (progress > 100) 100 else progress)
            } else if (msg.what == msgRenderFinish) {
                // Requires outputPath to be set by the time this message is handled, because the
                // !! throws a NullPointerException when it is null.
                handleRenderResult(outputPath!!, true)
            } else if (msg.what == msgRenderCancel) {
                logD("*** 视频合成取消...")
                (findCachedViewById(R.id.iv_make) as TextView).isEnabled = true
                (findCachedViewById(R.id.rl_bottom) as RelativeLayout).isEnabled = true
                resetProgressUi()
            } else if (msg.what == msgPushResult) {
                logD("*** push...")
                showToast("制作完成")
                // When pendingUploadRecord is null, nothing is saved and onPushResult never runs,
                // so no navigation takes place.
                pendingUploadRecord?.saveAsync()?.listen { onPushResult(it) }
                // 合成成功跟踪
                EffectTracker.getTrackInfo()?.let {
                    EffectTracker.trackEffect("合成特效视频成功", it)
                }
                EffectTracker.getTrackInfo()?.let {
                    EffectTracker.trackEffect("点击合成特效视频", it)
                }
            }
        }

    }

    private val mImageSelectorListener = object : ImageSelectorListener {
        override fun onSelectorClicked(view: View?, delete: Boolean) {
            // A null view is ignored, and the analytics event below is not recorded either.
            if (view == null) return
            // The selector opens only from the grant callback, and the denial callback does
            // nothing.
            this@VideoEditActivityNew.checkPermissions(
                listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "权限仅用于获取相册图片进行作品制作，用完即删，不会保留您的人脸照片和数据信息，请知悉",
                { this@VideoEditActivityNew.openImageSelector(view, delete) }, {}, true
            )
            // Recorded once the permission call returns, whether or not access is granted.
            AnalyticsTracker.trackEvent("制作页", "编辑图片", "")
        }

        override fun onPlayIconChanged(groupId: Long, show: Boolean) {
            // Acts only in replace mode and only for a group that has an entry in
            // mMaterialGroupForReplace.
            if (isReplaceEnabled && mMaterialGroupForReplace.containsKey(groupId)) {
                val materialList = mMaterialGroupForReplace[groupId] as ArrayList<Material>?
                if (isNotEmptyList(materialList)) {
                    // Uses the first material's layout, and the icon shows the inverse of the
                    // flag, so show = true hides fl_play_icon and show = false makes it visible.
                    materialList!![0].layout?.findViewById<FrameLayout>(com.obteza.camera.R.id.fl_play_icon)?.visibility =
                        if (show) View.GONE else View.VISIBLE
                }
            }
        }

        override fun onMaterialRemoved(groupId: Long) {
            // Any removal rebuilds the material state through refreshMaterials.
            refreshMaterials()
        }

    }

    /**
     * Compression callbacks for picked images.
     */
    private val keyboardListener = object : OnCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(file: File) {
            // The LocalFile takes its path, size and modified time from the compressed file, which
            // must exist and be a regular file.
            if (file.exists() && file.isFile) {
                addLocalFile(
                    LocalFile(
                        file.absolutePath,
                        file.length(),
                        file.lastModified()
                    )
                )
            }
            // The list loader cache is cleared even when no file was added.
            VideoEditListLoader.getInstance().clearCache()
            if (isSelectingImage()) {
                AnalyticsTracker.trackEvent("选择图片页", "点击照片", "")
            }
        }

        override fun onError(e: Throwable) {
            // The failure is tracked only when track info exists, and it carries the exception's
            // localized message.
            EffectTracker.getTrackInfo()?.let {
                EffectTracker.trackEffect("添加图片失败", it, e.localizedMessage)
            }
        }

    }

    /**
     * Of all the download callbacks, only taskEnd does any work.
     */
    private val downloadCallback: DownloadListener4WithSpeed = object : DownloadListener4WithSpeed() {
        override fun taskStart(task: DownloadTask) {
        }

        override fun connectStart(
            task: DownloadTask,
            blockIndex: Int,
            requestHeaderFields: MutableMap<String, MutableList<String>>
        ) {
        }

        override fun connectEnd(
            task: DownloadTask,
            blockIndex: Int,
            responseCode: Int,
            responseHeaderFields: MutableMap<String, MutableList<String>>
        ) {
        }


        override fun infoReady(
            task: DownloadTask,
            info: BreakpointInfo,
            fromBreakpoint: Boolean,
            model: Listener4SpeedAssistExtend.Listener4SpeedModel
        ) {
        }

        override fun progressBlock(
            task: DownloadTask,
            blockIndex: Int,
            currentBlockOffset: Long,
            blockSpeed: SpeedCalculator
        ) {
        }

        override fun progress(
            task: DownloadTask,
            currentOffset: Long,
            taskSpeed: SpeedCalculator
        ) {
        }

        override fun blockEnd(
            task: DownloadTask,
            blockIndex: Int,
            info: BlockInfo?,
            blockSpeed: SpeedCalculator
        ) {
        }

        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            realCause: Exception?,
            taskSpeed: SpeedCalculator
        ) {
            // Downloads without the font tag are ignored here.
            if (task.tag == fontDownloadTag) {
                val textFontAdapter = textFontAdapter
                textFontAdapter?.let { adapter ->
                    var fontId: Long = -1
                    var fontUrl: String? = null
                    // When selectedFontIndex is out of range, fontId stays at -1 and fontUrl stays
                    // null, so the failure branch below is taken.
                    if (selectedFontIndex >= 0 && selectedFontIndex < adapter.data.size) {
                        val tf = adapter.data[selectedFontIndex] as TextFont?
                        tf?.let {
                            fontId = it.id
                            fontUrl = it.fontUrl
                        }
                    }
                    val file = task.file
                    // The file counts as a success only if it exists and the selected font's URL
                    // ends with the task URL. A file that downloaded for b.ttf after the selection
                    // moved on to a.ttf is treated as failed.
                    if (!hasText(task.url) || file == null || !file.exists() || !hasText(fontUrl)
                        || fontUrl?.endsWith(task.url) != true || fontId < 0
                    ) {
                        logD("*** 字体下载失败：" + task.url)
                        // Marks the font as failed, using key -1 when no font was selected, and
                        // drops any path stored for this URL.
                        failedFontIds.put(fontId, false)
                        PreferenceStore.removeFontPath(task.url)
                    } else {
                        val fontPath = file.absolutePath
                        // The stored path is keyed by the task URL, and the font is applied to the
                        // index that is still selected.
                        PreferenceStore.saveFontPath(task.url, fontPath)
                        applyFont(selectedFontIndex, fontId, task.url)
                    }
                    // The adapter receives the failure map in both branches so that it can redraw
                    // the font states.
                    adapter.updateFailedFonts(failedFontIds)
                }
            }

        }

    }

    /**
     * Engine callbacks are forwarded to mHandler, and each outcome is reported to both trackers.
     */
    private val renderListener = object : SXRenderListener {
        // Set in onStart, and the elapsed time for cancel and finish is measured from it.
        private var startTime: Long = 0

        override fun onCancel() {
            // Whole seconds by integer division, so 12500 ms counts as 12.
            val costSeconds = (System.currentTimeMillis() - startTime) / 1000
            logD("*** onCancel")
            // The rendering flag is cleared before the cancel message is posted.
            setRendering(false)
            mHandler.sendEmptyMessage(msgRenderCancel)
            // Reports false for the cancel case, and AnalyticsTracker also receives whether
            // mSXTemplatePlayer exists, plus renderTrackTag and renderTrackType.
            AnalyticsTracker.trackRender(
                false, costSeconds, videoDetailModel?.templateId, 1, videoDetailModel?.templateName,
                imageMaterialCount(), videoMaterialCount(), textMaterialCount(), replacedImageCount(),
                replacedVideoCount(), editedTextCount(), videoDetailModel?.templateLockType,
                videoDetailModel?.categoryName, videoDetailModel?.templateIndex, videoDetailModel?.templateSource,
                mSXTemplatePlayer != null, renderTrackTag, renderTrackType
            )
            TemplateTracker.trackRenderResult(
                false, costSeconds, videoDetailModel?.templateId, 1, videoDetailModel?.templateName,
                imageMaterialCount(), videoMaterialCount(), textMaterialCount(), replacedImageCount(),
                replacedVideoCount(), editedTextCount(), videoDetailModel?.templateLockType,
                videoDetailModel?.categoryName, videoDetailModel?.templateIndex, videoDetailModel?.templateSource
            )
        }

        override fun onFinish(success: Boolean, msg: String?) {
            val costSeconds = (System.currentTimeMillis() - startTime) / 1000
            logD("*** OnFinish - 共耗时：$costSeconds")
            setRendering(false)
            // Copies outputPath into the model only when the model exists and the path has text.
            if (videoDetailModel != null && hasText(outputPath)) {
                videoDetailModel?.outputPath = outputPath
            }
            mHandler.sendEmptyMessage(msgRenderFinish)
            // Reports true here, with the same material counts and template fields as in onCancel.
            AnalyticsTracker.trackRender(
                true, costSeconds, videoDetailModel?.templateId, 1, videoDetailModel?.templateName,
                imageMaterialCount(), videoMaterialCount(), textMaterialCount(), replacedImageCount(),
                replacedVideoCount(), editedTextCount(), videoDetailModel?.templateLockType,
                videoDetailModel?.categoryName, videoDetailModel?.templateIndex, videoDetailModel?.templateSource,
                mSXTemplatePlayer != null, renderTrackTag, renderTrackType
            )
            TemplateTracker.trackRenderResult(
                true, costSeconds, videoDetailModel?.templateId, 1, videoDetailModel?.templateName,
                imageMaterialCount(), videoMaterialCount(), textMaterialCount(), replacedImageCount(),
                replacedVideoCount(), editedTextCount(), videoDetailModel?.templateLockType,
                videoDetailModel?.categoryName, videoDetailModel?.templateIndex, videoDetailModel?.templateSource
            )
        }

        override fun onStart() {
            startTime = System.currentTimeMillis()
            logD("*** OnStart")
            mHandler.sendEmptyMessage(msgRenderStart)
        }

        // Progress goes in arg1, and handleMessage caps it at 100 before updating the UI.
        override fun onUpdate(progress: Int) {
            logD("OnProgressChange: -0----->$progress")
            val message = Message()
            message.what = msgRenderProgress
            message.arg1 = progress
            mHandler.sendMessage(message)
        }
    }

}
