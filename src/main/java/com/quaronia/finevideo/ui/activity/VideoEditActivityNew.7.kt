/*
 * Drives a template video editing screen: it applies fonts to selected text, snapshots or
 * re-renders each edited layout into a material file, toggles a template preview player and reacts
 * to keyboard height changes. After generation, an HTTP result with id 101 carries a cover URL,
 * which is turned into an UploadVideo record and an Intent for the completed screen. The record is
 * saved at once, or waitingPush is set until saving is allowed. Back presses are blocked while
 * lock is set, pass straight through once laterSaved is true, and otherwise open a draft prompt.
 * Most steps read paths and template data from videoDetail, so it must be loaded before editing or
 * generating.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Vibrator
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.ui.adapter.MaterialSelectorAdapter
import com.quaronia.finevideo.ui.widget.RoundProgressBar
import com.quaronia.finevideo.ui.widget.TemplateImageView
import com.quaronia.finevideo.ui.widget.dialog.DraftTipDialog
import com.quaronia.finevideo.utils.FileUtils
import com.quaveren.sxvideoengine.SXCompositor
import com.quaveren.sxvideoengine.SXPlayerSurfaceView
import com.quaveren.sxvideoengine.SXTemplatePlayer
import java.io.File
import java.util.Date
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.ActivityCallback
import unnamed.ActivityTracker
import unnamed.CompletedFromConstants
import unnamed.FontDownloader
import unnamed.HttpCallbackHub
import unnamed.ImageSizeCalculator
import unnamed.LogUtils
import unnamed.PermissionHelper
import unnamed.TextFontUtils

class VideoEditActivityNew : BaseActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener,
    HttpCallbackHub.HttpResultListener, ActivityCallback {
    /**
     * Keyed by material id: true once a downloaded font file was applied, false while a download
     * was started because the file was not yet on disk.
     */
    private val fontDownloadState = LongSparseArray<Boolean>()
    private var selectedTextView : TextView ?= null
    /**
     * Groups Material lists by a Long key; hasUnreplacedMaterial scans every list in it.
     */
    private val hashMap = HashMap<Long, ArrayList<Material>>()
    private var templateImageView: TemplateImageView? = null
    private var templatePlayer: SXTemplatePlayer? = null
    private var materialAdapter: MaterialSelectorAdapter? = null
    private var textEditing: Boolean = false
    private var currentPosition: Int = 0
    private var keyboardShow: Boolean = false
    private var videoDetail: VideoDetailModel? = null
    private var cachedBitmaps = arrayListOf<Bitmap>()
    private var uploadVideo: UploadVideo? = null
    /**
     * Set when a finished upload record could not be saved yet because canSaveNow() was false.
     */
    private var waitingPush = false
    private var completedIntent: Intent? = null
    /**
     * While true, handleBackPressed ignores the back key entirely.
     */
    private var lock = false
    /**
     * Once true, back presses skip the draft prompt and use the base behavior.
     */
    private var laterSaved = false
    private var imageWidth = 0
    private var imageHeight = 0

    /*0、1为内置样式，其余类型使用下载的字体文件*/
    private fun applyTextFont(fontType: Int, materialId: Long, fontUrl: String?) {
        // Cleared first so a path left from an earlier downloaded font never stays on a view that
        // now uses a built-in or pending font.
        selectedTextView?.setTag(R.id.tag_text_material_font_path, null)
        if (fontType == 0) {
            TextFontUtils.applyDefaultTypeface(selectedTextView, false)
            selectedTextView?.setTag(R.id.tag_text_material_font, fontType)
        } else if (fontType == 1) {
            TextFontUtils.applyDefaultTypeface(selectedTextView, true)
            selectedTextView?.setTag(R.id.tag_text_material_font, fontType)
        } else if (isNotEmpty(fontUrl)) {
            val fontPath = FontDownloader.getFontPath(fontUrl!!)
            if (isNotEmpty(fontPath) && File(fontPath).exists()) {
                TextFontUtils.applyTypefaceFile(selectedTextView, false, fontPath)
                fontDownloadState.put(materialId, true)
                selectedTextView?.setTag(R.id.tag_text_material_font, fontType)
                selectedTextView?.setTag(R.id.tag_text_material_font_path, fontPath)
            } else {
                // Until the file exists, the view is tagged as font 0 and the material is marked
                // false, so a later call with the same URL applies the file once it is present.
                FontDownloader.download(fontUrl)
                fontDownloadState.put(materialId, false)
                selectedTextView?.setTag(R.id.tag_text_material_font, 0)
            }
        }
    }

    private fun showCachedBitmaps() {
        val adapter: BaseQuickAdapter<*, *>? = materialAdapter
        // The adapter is held as a star-projected type so the Bitmap list can be handed to
        // setNewData; the upload state is refreshed afterwards.
        adapter?.setNewData(cachedBitmaps)
        updateUploadState()
    }

    private fun confirmGenerate() {
        // Generation starts directly only when every material is replaced; otherwise both dialog
        // buttons record a click event and only the confirm button starts generation.
        if(hasUnreplacedMaterial()) {
            showConfirmDialog("还有页面未编辑，是否生成？","确认生成",
                { view: DialogInterface, _: Int ->
                    startGenerate()
                    ActivityTracker.trackClick("制作页", "弹窗-生成", "")
                }, "继续编辑",{ view: DialogInterface, _: Int ->
                    ActivityTracker.trackClick("制作页", "弹窗-继续编辑", "")
                })
        } else {
            startGenerate()
        }

    }

    private fun vibrateDevice() {
        val vibrator = getSystemService(Activity.VIBRATOR_SERVICE) as Vibrator
        // Devices without vibration hardware are skipped; otherwise a 50 ms pulse is sent.
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(50)
        }
    }

    private fun togglePreview() {
        try {
            if (templatePlayer != null) {
                // Pausing shows the static container and hides the surface, time and progress
                // views; starting seeks to 0 first, so each preview plays from the beginning.
                // Errors from the player or view lookups are printed and swallowed.
                if(templatePlayer?.isPlaying == true) {
                    findViewById<FrameLayout>(R.id.fl_container).visibility = View.VISIBLE
                    findViewById<SXPlayerSurfaceView>(R.id.player_surface_view).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_time_num).visibility = View.INVISIBLE
                    findViewById<ProgressBar>(R.id.pb_process).visibility = View.INVISIBLE
                    templatePlayer?.pause()
                    LogUtils.d("-- mPlayer?.isPlaying? pause")
                    findViewById<ImageView>(R.id.iv_preview).setImageResource(R.drawable.ic_video_edit_preview)

                } else {
                    templatePlayer?.seek(0)
                    templatePlayer?.start()
                    LogUtils.d("-- mPlayer?.isPlaying? start")
                    findViewById<ImageView>(R.id.iv_preview).setImageResource(R.drawable.ic_video_edit_no_preview)
                    findViewById<FrameLayout>(R.id.fl_container).visibility = View.INVISIBLE
                    findViewById<ProgressBar>(R.id.pb_process).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_time_num).visibility = View.VISIBLE
                    findViewById<SXPlayerSurfaceView>(R.id.player_surface_view).visibility = View.VISIBLE
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    private suspend fun checkPermission(): Boolean {
        ToastUtils.showLong("权限仅用于获取相册图片进行作品制作，用完即删")
        // Suspends until the permission helper calls either the granted or the denied callback,
        // which resumes with true or false.
        return suspendCoroutine { cont ->
            PermissionHelper.requestPermission(
                this, listOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                "权限仅用于获取相册图片进行作品制作，用完即删，不会保留您的人脸照片和数据信息，请知悉",
                { cont.resume(true) },
                { cont.resume(false) },
                true
            )
        }
    }

    private fun backupOriginalMaterial(orgFileName: String?) {
        if (!isNotEmpty(orgFileName)) {
            return
        }
        val originalFile = File(videoDetail?.materialPath, orgFileName)
        val backupFile = File(videoDetail?.materialPath, "ori_$orgFileName")
        // The copy is made only while no regular backup file exists, so the first original
        // survives repeated edits. For example, "a.png" is backed up once as "ori_a.png" in
        // materialPath.
        if (originalFile.exists() && (!backupFile.exists() || !backupFile.isFile)) {
            FileUtils.copyFile(originalFile, backupFile)
        }
    }

    private fun saveLayoutPreview(
        layout: View?,
        orgFileName: String?,
        durations: Int,
        orgFileStr: String?
    ): String {
        // Defaults to a timestamped PNG name in materialPath; a non-empty orgFileName replaces it
        // so the preview overwrites the original material file.
        var previewPicPath =
            "${videoDetail?.materialPath}${System.currentTimeMillis()}.png"
        if (isNotEmpty(orgFileName)) {
            previewPicPath = videoDetail?.materialPath + orgFileName
        }

        var currentTemplate: TemplateImageView? = null

        if (layout is TemplateImageView) {
            currentTemplate = layout
            // A non-zero template type is rendered to a new UUID-named mp4 through SXCompositor,
            // and that video path is returned instead of the image path.
            if (currentTemplate.currTemplateType != 0) {
                val videoPath = videoDetail?.materialPath + File.separator + UUID.randomUUID()+ ".mp4"

                // Copied so that concatenating the user transform does not change the template's
                // own base matrix; the result maps the source into the template frame.
                val baseMatrix = Matrix(currentTemplate.baseMatrix)
                baseMatrix.postConcat(currentTemplate.transformMatrix)

                val compositor = SXCompositor(
                    currentTemplate.filePath,
                    videoPath,
                    baseMatrix,
                    false
                )
                compositor.setWidth(currentTemplate.templateWidth.toInt())
                compositor.setHeight(currentTemplate.templateHeight.toInt())
                compositor.setStartTime(currentTemplate.startTime)
                compositor.setDuration(durations)
                compositor.setBitrateFactor(1.0f)
                compositor.setRenderListener(ExportRenderListener(videoPath))

                compositor.run()
                return videoPath
            } else {
                // A template with no file path falls back to the existing original file when it is
                // a regular file. Otherwise the layout is written to previewPicPath.
                if (TextUtils.isEmpty(currentTemplate.filePath)) {
                    val checkFile = File(orgFileStr)
                    if (checkFile.isFile && checkFile.exists()) {
                        return orgFileStr!!
                    }
                }
                ImageSizeCalculator.calculate(currentTemplate, previewPicPath)
            }

        }
        // Views that are not TemplateImageView get this path back without anything being written.
        return previewPicPath
    }


    fun hasUnreplacedMaterial() : Boolean {
        // Returns true at the first Material whose isReplace is false; lists rejected by
        // hasMaterials are skipped, and an empty map gives false.
        hashMap.forEach {
            if(hasMaterials(it.value)) {
                for(item in it.value) {
                    if(!item.isReplace) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun resetProgressUi() {
        findViewById<RoundProgressBar>(R.id.pb_progress).setCurrentProgress(0)
        findViewById<LinearLayout>(R.id.ll_progress_with_num).visibility = View.GONE
        // Touch input on the window stays blocked while FLAG_NOT_TOUCHABLE is set; clearing it
        // here makes the screen usable again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    override fun onResult(id: Int, result: IHttpResult<*>) {
        when(id) {
            101 -> {
                // Result data for this id is cast to String, so any other payload type throws
                // ClassCastException.
                val coverUrl = result.data as String
                completedIntent = Intent(getCurrentContext(), VideoMakeCompletedActivity::class.java)
                    .putExtra("videoCompletedFrom", CompletedFromConstants.getFromVideoEdit())
                completedIntent?.putExtra("videoDetailModel", videoDetail)
                completedIntent?.putExtra("creationType", 2000)
                completedIntent?.putExtra("imageWidth", imageWidth)
                completedIntent?.putExtra("imageHeight", imageHeight)
                val filePath = videoDetail?.outputPath
                // Keeps the text after the last slash: "/a/b/out.mp4" gives "out.mp4", and a path
                // without a slash gives index -1 + 1 = 0, so the whole string is kept.
                val filename = filePath?.substring(filePath.lastIndexOf("/") + 1)
                uploadVideo = UploadVideo()
                uploadVideo?.apply {
                    creationType = 2000
                    title = getVideoDetail()?.templateName
                    this.coverUrl = coverUrl
                    materialWidth = getMaterialWidth()
                    fileName = filename
                    this.filePath = filePath
                    templateId = getVideoDetail()?.templateId
                    createDate = Date()
                    isNeedPonit = true
                    // These non-null assertions throw if getVideoDetail() returns null while the
                    // record is being filled.
                    templateLockType = getVideoDetail()!!.templateLockType
                    categoryName = getVideoDetail()?.categoryName
                    templateIndex = getVideoDetail()!!.templateIndex
                    sharePath = getVideoDetail()!!.sharePath
                    sharePicUrl = getVideoDetail()!!.sharePicUrl
                    originalId = getVideoDetail()!!.originalId
                    tryType = getVideoDetail()!!.tryType
                }

                updateUploadState()
                // When saving is not allowed yet, the record and completedIntent stay in fields
                // and waitingPush marks the save as pending.
                if(canSaveNow()) {
                    uploadVideo?.saveAsync()?.listen { success -> onUploadVideoSaved(success) }
                } else {
                    waitingPush = true
                    logMessage("*** push waitting...")
                }
            }
        }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // A positive height means the keyboard is shown. During text editing the content tab is
        // checked and the material list and alignment group are hidden behind a mask; the early
        // return skips updating keyboardShow.
        if (height > 0) {
            if(textEditing) {
                findViewById<LinearLayout>(R.id.ll_text_material).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_text_material).visibility = View.GONE
                findViewById<RadioGroup>(R.id.rg_align).visibility = View.GONE
                findViewById<View>(R.id.mask_keyboard).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.rg_selector).check(R.id.rb_content)
                return
            } else {
                // Outside text editing, the handling is deferred by 200 ms through a post on the
                // root layout.
                findViewById<RelativeLayout>(R.id.rl_video_edit).postDelayed({
                    onKeyboardShownDelayed(height)
                }, 200)
            }
        } else {
            // When the keyboard closes on the content tab, text editing ends and the template may
            // be transformed by gestures again.
            if(findViewById<RadioGroup>(R.id.rg_selector).checkedRadioButtonId == R.id.rb_content) {
                templateImageView?.setCanTransform(true)
                textEditing = false
                findViewById<TextView>(R.id.tv_text_count).text = ""
                findViewById<LinearLayout>(R.id.ll_text_material).visibility = View.GONE
                currentPosition = height
            }
        }

        keyboardShow = height > 0
    }

    override fun handleBackPressed() {
        if(lock) {
            return
        }
        if(laterSaved) {
            super.handleBackPressed()
            return
        }

        // Offers to discard or save the draft; each button forwards its clicked view to the
        // matching handler.
        val customDialog = DraftTipDialog(this,this.getString(R.string.text_draft_tip_title), this.getString(R.string.text_draft_tip_no),this.getString(R.string.text_save),
            View.OnClickListener { view ->
                onDraftTipNoClick(view)
            }, View.OnClickListener { view ->
                onDraftTipSaveClick(view)
            })
        customDialog.showSafely()
    }
}
