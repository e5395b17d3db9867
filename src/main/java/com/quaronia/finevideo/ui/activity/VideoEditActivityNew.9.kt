/*
 * Runs the template video editing screen: it reacts to taps on three lists (material thumbnails,
 * text colours, fonts), keeps each material group's Material list in materialMap under a group id
 * looked up through groupIds, and flags affected materials as replaced when a text colour or font
 * changes. initView reads the template and optional draft from the intent, closes the screen when
 * no VideoDetailModel arrives, picks the ad banner visibility and starts MaterialLoadTask.
 * captureLayoutBitmap snapshots the edit container into cachedBitmaps, the list the material
 * adapter shows. onResume and onPause attach and detach the EditHelper callback, and onResume
 * reschedules a waiting push through the handler.
 */
package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.LongSparseArray
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.AdResponse
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.ConfigJson
import com.quaronia.finevideo.mvp.model.bean.ImageMaterial
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.bean.TextFont
import com.quaronia.finevideo.mvp.model.db.DraftTemplate
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.mvp.presenter.VideoEditPresenterNew
import com.quaronia.finevideo.ui.adapter.MaterialSelectorAdapter
import com.quaronia.finevideo.ui.adapter.TextColorAdapter
import com.quaronia.finevideo.ui.adapter.TextFontAdapter
import com.quaronia.finevideo.ui.widget.AdBannerView
import com.quaronia.finevideo.ui.widget.RoundProgressBar
import com.quaveren.sxvideoengine.SXTemplatePlayer
import java.util.ArrayList
import java.util.HashMap
import unnamed.ActivityCallback
import unnamed.ActivityTracker
import unnamed.AppSettings
import unnamed.BitmapManager
import unnamed.EditHelper
import unnamed.HttpCallbackHub
import unnamed.ImageSizeCalculator
import unnamed.PreferenceStore

class VideoEditActivityNew : BaseActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener,
    HttpCallbackHub.HttpResultListener, ActivityCallback {

    private var selectedIndex = 0

    private var clipIndex = 0

    private var lastTime: Long = 0L

    private var isExporting = false

    private var localFiles: List<LocalFile>? = null

    private var selectedTextView: TextView? = null

    private var layerPosition = 0

    private var configJson: ConfigJson? = null

    private var draftTemplate: DraftTemplate? = null

    private var materialAdapter: MaterialSelectorAdapter? = null

    private var outputPath: String? = null

    private var helper: EditHelper? = null

    private var pushIntent: Intent? = null

    private var textColorAdapter: TextColorAdapter? = null

    private var uploadVideo: UploadVideo? = null

    private var pushWaiting = false

    private var currentIndex = 0

    private var fontAdapter: TextFontAdapter? = null

    //首次进入时是否显示引导
    private var guideEnabled = false

    //当前编辑的模板Model,从详情页面带来的
    private var videoDetail: VideoDetailModel? = null

    private var adResponse: AdResponse? = null

    private var canvasWidth = 0

    private var templatePlayer: SXTemplatePlayer? = null

    private var lastIndex = 0

    private var anchorView: View? = null

    private var templateIndex = 0

    private var ratio = 0f

    private var previewClickCount = 0

    private var initialized = false

    /**
     * Holds the key_video_from_draft extra; when true, initView also reads the DraftTemplate
     * extra.
     */
    private var dirty = false

    private var clipCount = 0

    private var pendingIndex = 0

    private var sourceIndex = 0

    private val typeFont: Int

    private val startMessage: Int

    private val createTimeMillis: Long

    private val exportMessage: Int

    private val cancelMessage: Int

    private val updateMessage: Int

    private val completeMessage: Int

    /**
     * Maps a group id to that group's materials; the colour branch of onItemClick looks up
     * currentGroup here.
     */
    private var materialMap: HashMap<Long, java.util.ArrayList<Material>> =
        hashMapOf<Long, java.util.ArrayList<Material>>()

    /**
     * Maps a material adapter position to its group id; a thumbnail tap whose position has no key
     * here is ignored.
     */
    private var groupIds = LongSparseArray<Long>()

    private var currentGroup: Long = 0L

    private var selectedFiles = arrayListOf<LocalFile>()

    /**
     * Thumbnails in the same order as material adapter positions; captureLayoutBitmap replaces an
     * entry in place and recycles the bitmap it displaces.
     */
    private var cachedBitmaps = arrayListOf<Bitmap>()

    private var thumbnailBitmaps = arrayListOf<Bitmap>()

    private var paths: List<String>? = null

    /**
     * Font id to downloaded flag; a font whose id is absent is handled the same as one marked
     * false and is downloaded.
     */
    private var fontDownloadState = LongSparseArray<Boolean>()

    private var materialsDirty = false

    private val presenter: VideoEditPresenterNew by lazy { VideoEditPresenterNew() }

    private val handler: Handler

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Taps from the material adapter at positions with no group id skip every branch, because
        // the other branches only match the colour and font adapters.
        if (adapter == materialAdapter && groupIds.indexOfKey(position.toLong()) >= 0) {
            materialAdapter?.selectPosition(position)
            currentIndex = 0
            selectedIndex = position
            currentGroup = groupIds.get(position.toLong())
            // Playback is toggled off first when the player is running, so the chosen layer is not
            // shown while the template is still playing.
            if (templatePlayer?.isPlaying == true) {
                togglePreview()
            }
            showOnlyLayer(position)
        } else if (adapter == textColorAdapter) {
            textColorAdapter?.selectColor(position)
            val currentColor = textColorAdapter?.data?.get(position)
            // An invalid colour returns before any state changes, so pendingIndex, the text colour
            // and the colour tag all stay as they were.
            if (!isValidColor(currentColor)) {
                return
            }
            pendingIndex++
            selectedTextView?.setTextColor(Color.parseColor(currentColor))
            // The colour string is kept as a view tag so that a later font choice can send it to
            // tracking.
            selectedTextView?.setTag(R.id.tag_text_material_color, currentColor)
            var materials = materialMap[currentGroup]
            if (hasItems(materials)) {
                // Two passes: first collect every TextView linked from a material whose uiIndex
                // equals getFontIndex(), then mark each material whose own layer is one of those
                // views as replaced. For example, if material A links TextViews t1 and t2 and
                // material B has layer t2, B is marked.
                val textLayers = arrayListOf<TextView>()
                materials?.forEach { material ->
                    if (hasItems(material.linkLayers) && material.uiIndex == getFontIndex()) {
                        material.linkLayers.forEach { layer ->
                            if (layer is TextView) {
                                textLayers.add(layer)
                            }
                        }
                    }
                }
                materials?.forEach { material ->
                    textLayers.forEach { layer ->
                        if (material.layer != null && material.layer == layer) {
                            material.setReplace(true)
                        }
                    }
                }
            }
            ActivityTracker.trackEvent("制作页", "点击颜色", "")
        } else if (adapter == fontAdapter) {
            currentIndex = position
            fontAdapter?.selectFont(position)
            val item: TextFont? = fontAdapter?.data?.get(position)
            item?.let {
                setSourceIndex(getSourceIndex() + 1)
                //云端素材
                if (position !in 0..1) {
                    if (fontDownloadState.indexOfKey(item.id) >= 0) {
                        val isFontExist = fontDownloadState[item.id]
                        if (isFontExist) {
                            applyTextFont(position, item.id, item.fontUrl)
                        } else {
                            downloadMaterialFile(position, item.fontUrl, typeFont)
                        }
                    } else {
                        downloadMaterialFile(position, item.fontUrl, typeFont)
                    }
                } else {
                    applyTextFont(position, item.id, item.fontUrl)
                }
                // Same two-pass replacement marking as the colour branch, but the group is looked
                // up with getLastTime() through getMaterialsByGroup() rather than through
                // currentGroup.
                var materials = getMaterialsByGroup()[getLastTime()]
                if (hasItems(materials)) {
                    val textLayers = arrayListOf<TextView>()
                    materials?.forEach { material ->
                        if (hasItems(material.linkLayers) && material.uiIndex == getFontIndex()) {
                            material.linkLayers.forEach { layer ->
                                if (layer is TextView) {
                                    textLayers.add(layer)
                                }
                            }
                        }
                    }
                    materials?.forEach { material ->
                        textLayers.forEach { layer ->
                            if (material.layer != null && material.layer.equals(layer)) {
                                material.setReplace(true)
                            }
                        }
                    }
                }
                val tag = getSelectedTextView()?.getTag(R.id.tag_text_material_color)
                // The colour tag set by a colour tap goes to tracking only when it is a String;
                // position + 1 sends a 1-based font index.
                if (tag != null && tag is String) {
                    ActivityTracker.trackFontChoose(1, item.name, position + 1, tag)
                } else {
                    ActivityTracker.trackFontChoose(1, item.name, position + 1, null)
                }
                ActivityTracker.trackEvent("制作页", "选择字体", "")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching here and reattaching in onResume means helper callbacks reach this activity
        // only while it is resumed.
        helper?.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // A push that arrived while the screen was not resumed is replayed by posting startMessage
        // after createTimeMillis.
        if (pushWaiting && pushIntent != null) {
            log("*** push delayed...")
            handler.sendEmptyMessageDelayed(startMessage, createTimeMillis)
        }
        helper?.setCallback(this)
    }

    override fun onStop() {
        super.onStop()
        // The guide flag is stored only when the activity is really finishing and the guide was
        // enabled for this visit.
        if (isFinishing && guideEnabled) {
            PreferenceStore.put("KEY_FIRST_SHOW_GUIDE", true)
        }
    }

    /**
     * 从界面布局采集原始数据生成Bitmap用来展示缩略图
     */
    fun captureLayoutBitmap() {
        // Capturing is skipped until initialized is set, so no thumbnail is taken from a layout
        // that is not ready.
        if (!initialized) {
            return
        }
        // Set before the capture, so it stays true even when captureView returns null.
        materialsDirty = true
        val container = findViewById<FrameLayout>(R.id.fl_container)
        val resultBitmap = ImageSizeCalculator.captureView(container)
        resultBitmap?.let { bitmap ->
            log(
                "*** bitmap width = ${bitmap.width} " +
                        "  height = ${bitmap.height} " +
                        "  mCurrentGroupIndex = $selectedIndex"
            )
            //在当前位置的缩略图
            if (cachedBitmaps.isNotEmpty() && selectedIndex < cachedBitmaps.size) {
                val temp = cachedBitmaps[selectedIndex]
                cachedBitmaps[selectedIndex] = bitmap
                // The old bitmap is recycled only after it has left the list, so the adapter never
                // holds a recycled bitmap.
                if (temp != null && !temp.isRecycled) {
                    BitmapManager.recycle(temp)
                }
            } else {
                cachedBitmaps.add(bitmap)
            }
            materialAdapter?.setNewData(cachedBitmaps)
        }
    }

    private fun onCancelClick(activity: VideoEditActivityNew) {
        activity.helper?.onPageFinish()
    }

    private fun onDraftClick(activity: VideoEditActivityNew, view: View) {
        activity.openActivity(Intent(activity, MyDraftActivity::class.java), true)
    }

    private fun onExitClick(activity: VideoEditActivityNew, view: View) {
        // Goes straight to BaseActivity's back handling.
        super.back()
    }

    private fun onDraftClick2(activity: VideoEditActivityNew, view: View) {
        activity.openActivity(Intent(activity, MyDraftActivity::class.java), true)
    }

    private fun onFinishClick(activity: VideoEditActivityNew, view: View) {
        activity.finish()
    }

    fun updateExportProgress(value: Int) {
        findViewById<RoundProgressBar>(R.id.pb_progress).setCurrentProgress(value)
        findViewById<TextView>(R.id.tv_progress_tips)
            .setText(R.string.text_video_exporting)
        // The progress overlay is shown and the window made untouchable only on the first update;
        // later updates just set the value and the tip text.
        if (findViewById<LinearLayout>(R.id.ll_progress_with_num).visibility != View.VISIBLE) {
            findViewById<LinearLayout>(R.id.ll_progress_with_num).visibility = View.VISIBLE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        presenter.attachView(this)
        val serializableExtra = intent.getSerializableExtra("videoDetailModel")
        dirty = intent.getBooleanExtra("key_video_from_draft", false)
        // The draft extra is read only for draft launches; otherwise draftTemplate keeps its
        // earlier value.
        if (dirty) {
            draftTemplate =
                intent.getSerializableExtra("videoDraft") as DraftTemplate?
        }
        if (serializableExtra != null && serializableExtra is VideoDetailModel) {
            videoDetail = intent.getSerializableExtra("videoDetailModel") as VideoDetailModel
        } else {
            // finish() does not end this method: the rest of initView runs with videoDetail null,
            // and the safe calls below allow for that.
            finish()
        }
        videoDetail?.let {
            setInitialized(it.isUseDefaultBg)
        }
        paths = resources?.getStringArray(R.array.textColor)?.toList()
        // The guide is enabled only when the preference key has never been stored; onStop stores
        // it when a guided visit ends.
        guideEnabled = !PreferenceStore.contains("KEY_FIRST_SHOW_GUIDE")
        bindViews()
        // The banner is hidden for VIP users, when there is no stored response or it is not an
        // AdResponse, and when videoEditBanner has no items.
        if (adResponse == null) {
            val response = PreferenceStore.get("adResponse")
            if (AppSettings.isVipUser() || response == null || response !is AdResponse) {
                findViewById<AdBannerView>(R.id.ad_banner).visibility = View.GONE
            } else {
                adResponse = response
                if (hasItems(response.videoEditBanner)) {
                    findViewById<AdBannerView>(R.id.ad_banner).visibility = View.VISIBLE
                } else {
                    findViewById<AdBannerView>(R.id.ad_banner).visibility = View.GONE
                }
            }
        }
        MaterialLoadTask().execute()
        // Tracking runs even if the activity is finishing; missing lock and try types are sent as
        // 0.
        ActivityTracker.trackPreviewPage(
            videoDetail?.templateId,
            1,
            videoDetail?.templateName,
            videoDetail?.categoryName,
            videoDetail?.templateSource,
            "视频制作页",
            videoDetail?.templateLockType ?: 0,
            videoDetail?.tryType ?: 0
        )
    }

    override fun initStatusBar() {
        ImmersionBar
            .with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(false)
            .statusBarColor("#151417")
            .fitsSystemWindows(true)
            .init()
    }

    private fun isMaterialFullScreen(material: ImageMaterial): Boolean {
        // True only when the pivot equals the start point, both scales are exactly 1.0f, and the
        // size is exactly 544 by 960; the float fields are compared exactly.
        return (material.pivotX == material.startX && material.pivotY == material.startY && material.scaleX == 1.0f && material.scaleY == 1.0f) && (material.width == 544 && material.height == 960)
    }

    private fun refreshMaterialAdapter(activity: VideoEditActivityNew) {
        // Gives the adapter the same cachedBitmaps list object that captureLayoutBitmap fills.
        activity.materialAdapter?.setNewData(activity.cachedBitmaps)
    }

    fun getClipCount(): Int {
        return clipCount
    }

    /**
     * Overwrites any draft that initView read from the intent.
     */
    fun setDraftTemplate(template: DraftTemplate?) {
        draftTemplate = template
    }

    fun getCanvasWidth(): Int {
        return canvasWidth
    }

    /**
     * onItemClick raises this value by one on every font tap that finds a TextFont item.
     */
    fun setSourceIndex(index: Int) {
        sourceIndex = index
    }

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    fun setLastTime(time: Long) {
        lastTime = time
    }

    fun setClipIndex(index: Int) {
        clipIndex = index
    }

    fun getConfigJson(): ConfigJson? {
        return configJson
    }

    fun setLayerPosition(position: Int) {
        layerPosition = position
    }

}
