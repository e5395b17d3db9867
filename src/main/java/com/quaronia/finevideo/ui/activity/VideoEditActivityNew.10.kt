/*
 * Hosts the template editing screen. Its fields hold template and preview sizes, selection
 * indices, adapters and subscriptions, while several maps tie each page in fl_container to its
 * material group and that group's views. MaterialLoadTask snapshots every page of fl_container
 * into mBitmaps and leaves only the page at currentIndex visible. It also links neighbouring
 * material layers, then builds the bottom material list and sets initialized. selectAlbum runs in
 * lifecycleScope, records which page or layer was tapped, hands off to applyMaterialSelection and
 * reports the click, while the remaining overrides supply the layout, analytics labels and error
 * handling to the base activity.
 */
package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.LongSparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.ConfigJson
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.db.DraftTemplate
import com.quaronia.finevideo.ui.adapter.MaterialSelectorAdapter
import com.quaronia.finevideo.ui.adapter.TextColorAdapter
import com.quaronia.finevideo.ui.adapter.TextFontAdapter
import com.quaronia.finevideo.ui.widget.HomeSortItemDecoration
import com.quaronia.finevideo.ui.widget.TemplateImageView
import com.quaronia.finevideo.utils.ArithHelper
import com.quaveren.sxvideoengine.SXTemplatePlayer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import unnamed.ArtisanController
import unnamed.ArtisanNative
import unnamed.BitmapUtils
import unnamed.DataSharedPref
import unnamed.DensityUtils
import unnamed.HttpContract
import unnamed.LinkUtils
import unnamed.SensorDataVideoMake
import unnamed.TrackKt

@Suppress("DEPRECATION")
class VideoEditActivityNew : BaseActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener,
    HttpContract.HttpResultListener, ArtisanNative {
    /**
     * Index of the page in fl_container that MaterialLoadTask leaves visible; every other child is
     * set to GONE.
     */
    var currentIndex = 0
    var lastClickTime = 0L

    var templateWidth = 0
        private set
    var templateHeight = 0
        private set
    var selectedTextView: TextView? = null
    var currentUiIndex = 0
    var configJson: ConfigJson? = null
    var startTime = 0L
        private set
    var alignChangeCount = 0
    var isTagged = false
    var draftTemplate: DraftTemplate? = null
        private set
    var materialAdapter: MaterialSelectorAdapter? = null
    var loadDisposable: Disposable? = null
    var compositeDisposable: CompositeDisposable? = null

    var artisanController: ArtisanController? = null

    var textColorIndex = 0
    var textFontIndex = 0
    private var dataIntent: Intent? = null
    var textColorAdapter: TextColorAdapter? = null
    var textFontAdapter: TextFontAdapter? = null
    var isTextEdited = false
    var videoWidth = 0
    var videoDetail: VideoDetailModel? = null
    var videoHeight = 0
    var previewWidth = 0
    var previewHeight = 0
    var containerWidth = 0
    var containerHeight = 0
    var previewScaleX = 0f
    var previewScaleY = 0f
    private var selectedLayerIndex = 0
    /**
     * Counts selectAlbum calls that get past checkMaterialReady.
     */
    private var layerPosition = 0
    /**
     * Set true only at the end of MaterialLoadTask's posted block, after the material list is
     * attached.
     */
    var initialized = false
    var isPlaying = false
    private var isPaused = false
    var textColor = 0
    var textSize = 0
    var layerCount = 0
    var selectCount = 0
    var maxSelectCount = 0
        private set
    var isSaving = false
    var isVideoReplaced = false
    var hasMusic = false
    val presetValue: Int

    private var templatePlayer: SXTemplatePlayer? = null


    /**
     * Handles a tap on a material slot and returns early if checkMaterialReady is false. The view
     * must carry an Int under R.id.tag_material_ui_index, or the cast throws. A TemplateImageView
     * is stored in templateImageView and its index goes through selectTemplateIndex, while any
     * other view only sets currentUiIndex.
     */
    fun selectAlbum(view: View, isMultiSelect: Boolean) {
        lifecycleScope.launch {
            if (!checkMaterialReady()) {
                return@launch
            }

            val uiIndex = view.getTag(R.id.tag_material_ui_index) as Int
            if (view is TemplateImageView) {
                templateImageView = view
                selectTemplateIndex(uiIndex)
            } else {
                currentUiIndex = uiIndex
            }
            // Incremented only after the readiness check, so rejected taps leave it unchanged.
            layerPosition++
            applyMaterialSelection(view, isMultiSelect)
            SensorDataVideoMake.getInstance().uploadVideoAddImage()
            // The event below is sent only when stored track info exists; the click tracked after
            // it is always sent.
            val actionInfo: VideoEffectTrackInfo? = DataSharedPref.getTrackInfo()
            actionInfo?.let {
                DataSharedPref.trackEvent("点击添加图片", it)
            }
            TrackKt.trackClick("制作页", "从相册中选择", "")
        }
    }

    /**
     * Last TemplateImageView passed to selectAlbum, set before applyMaterialSelection runs.
     */
    var templateImageView: TemplateImageView? = null

    /**
     * Materials per group id. groupIds maps a page index to one of these keys, and
     * MaterialLoadTask walks that list for each page.
     */
    var materialMap = hashMapOf<Long, ArrayList<Material>>()

    /**
     * Map<child index in fl_container, key of materialMap>
     */
    var groupIds = LongSparseArray<Long>()

    /**
     * Map<group,AlphaImageView>
     */
    var groupImageViews = LongSparseArray<ImageView>()

    var filePathsByGroup = LongSparseArray<String>()


    var paths: List<String>? = null
    var sourceIndex = 0
        private set


    /**
     * One snapshot per child of fl_container, in child order, so an adapter position equals a page
     * index; a null snapshot still takes its slot.
     */
    var mBitmaps: ArrayList<Bitmap?> = ArrayList()


    /**
     * Snapshots each template page into [mBitmaps], links the material layers
     * of each page and sets up the bottom material list.
     */
    private inner class MaterialLoadTask : AsyncTask<Any?, Any?, Any?>() {
        // All the work is posted with runOnUiThread because it reads and changes views. The method
        // returns true at once, before the posted block has run.
        override fun doInBackground(vararg params: Any?): Boolean {
            runOnUiThread {
                // Cleared first, so a repeated run does not append a second set of snapshots.
                mBitmaps.clear()
                if (findViewById<FrameLayout>(R.id.fl_container).childCount > 0) {
                    val childCount: Int = findViewById<FrameLayout>(R.id.fl_container).childCount
                    for (i in 0 until childCount) {
                        val bitmap: Bitmap? = BitmapUtils.fromView(
                            findViewById<FrameLayout>(R.id.fl_container).getChildAt(i)
                        )
                        logDebug("*** bitmap width = ${bitmap?.width}   height = ${bitmap?.height}")
                        mBitmaps.add(bitmap)

                        // The snapshot is taken before the visibility change, so every page is
                        // captured even though only currentIndex stays visible.
                        if (i == currentIndex) {
                            findViewById<FrameLayout>(R.id.fl_container).getChildAt(i).visibility = View.VISIBLE
                        } else {
                            findViewById<FrameLayout>(R.id.fl_container).getChildAt(i).visibility = View.GONE
                        }
                        // Pages without a group entry are still snapshotted and hidden, but get no
                        // layer linking.
                        if (groupIds.indexOfKey(i.toLong()) >= 0 && groupIds[i.toLong()] != null) {
                            val mutableList = groupIds[i.toLong()]?.let { materialMap[it]
                            }
                            if(isNotEmpty(mutableList) && mutableList != null){
                                mutableList.forEach {material ->
                                    if(material.layer != null && groupImageViews.indexOfKey(material.group) >= 0 && groupImageViews[material.group] != null){
                                        // A TemplateImageView receives the material's linkLayers
                                        // and its group's ImageView before the linking step below
                                        // adds neighbours to linkLayers.
                                        if(material.layer is TemplateImageView){
                                            val view = groupImageViews[material.group]
                                            val templateImageView = material.layer as TemplateImageView
                                            templateImageView.photoImageViewArrayList = material.linkLayers
                                            templateImageView.alpahView = view
                                        }
                                        // 有链接，先找所有的链接图层和私有图，设置链接大小的时候需要用到他们，要给他们都传递变更
                                        if(isNotEmpty(material.link) && material.link!!.size > 1){
                                            // Checks every material on the same page. A neighbour
                                            // layer already in linkLayers is skipped, so each
                                            // neighbour is added at most once.
                                            mutableList.forEach { tmp ->
                                                if(LinkUtils.hasNeighbor(material.link, tmp.link) && tmp.layer != null && !material.linkLayers.contains(tmp.layer!!)){
                                                    // link 的时候进入
                                                    if(material.layer is TemplateImageView && tmp.layer is TemplateImageView){
                                                        // The ratio of this material's size to the
                                                        // neighbour's, for example widths 200 and 100 giving
                                                        // 2. With several neighbours, the last one linked
                                                        // sets the scale.
                                                        val linkScaleWidth = ArithHelper.div(material.width, tmp.width)
                                                        val linkScaleHeight = ArithHelper.div(material.height, tmp.height)
                                                        val templateImageView = material.layer as TemplateImageView
                                                        templateImageView.linkScaleWidth = linkScaleWidth.toFloat()
                                                        templateImageView.linkScaleHeight = linkScaleHeight.toFloat()
                                                        logDebug("*** it.width = ${material.width}   tmp.width = ${tmp.width}")
                                                        logDebug("*** linkScaleWidth = $linkScaleWidth   linkScaleHeight = $linkScaleHeight")
                                                    }
                                                    // The neighbour's layer and background view are
                                                    // recorded so that later size changes can be passed
                                                    // on to them.
                                                    material.linkLayers.add(tmp.layer!!)
                                                    material.addBgImageView(tmp.bgImageView)
                                                }
                                            }
                                        }
                                    }
                                    // Runs for every material on a grouped page, whether or not it
                                    // had a layer or links.
                                    material.showAllBgImageView()
                                }
                            }
                        }
                    }
                }
                // Built after the loop from mBitmaps, so it lists one entry per page, and this
                // activity handles its item clicks.
                materialAdapter = MaterialSelectorAdapter(R.layout.item_select_material_bottom, mBitmaps)
                materialAdapter?.setOnItemClickListener(this@VideoEditActivityNew)
                findViewById<RecyclerView>(R.id.rv_video_edit).adapter = materialAdapter
                findViewById<RecyclerView>(R.id.rv_video_edit).layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                // The decoration is added only once, so running the task again does not stack
                // spacing.
                if (findViewById<RecyclerView>(R.id.rv_video_edit).itemDecorationCount == 0) {
                    findViewById<RecyclerView>(R.id.rv_video_edit).addItemDecoration(
                        HomeSortItemDecoration(
                            DensityUtils.dp2px(6.0f),
                            DensityUtils.dp2px(16.0f),
                            DensityUtils.dp2px(16.0f)
                        )
                    )
                }
                // Makes fl_container fully opaque again and swaps the progress view for the
                // editor, then marks the screen initialized and calls onMaterialsLoaded in that
                // order.
                findViewById<FrameLayout>(R.id.fl_container).alpha = 1f
                hideProgress()
                showEditor()
                initialized = true
                onMaterialsLoaded()
            }
            return true
        }
    }

    override fun getSensorEventId(): String? {
        return getString(R.string.sensor_event_id_video_make)
    }

    override fun getSensorTitle(): String? {
        return getString(R.string.sensor_title_video_make)
    }

    override fun getSensorPageName(): String? {
        // No page name is reported for analytics.
        return null
    }

    // 获取错误
    override fun onLoadError(errorMsg: String) {
        // Only hides the progress view; errorMsg is not used here.
        hideProgress()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_edit_new
    }

    /**
     * True only when videoDetail is set, replaceVideo is 1 and replaceSeconds is positive. A null
     * videoDetail makes run yield null, which is not equal to true, so the result is false.
     */
    fun isReplaceEnabled(): Boolean {
        return videoDetail?.run {
            replaceVideo == 1L && replaceSeconds > 0
        } == true
    }


}
