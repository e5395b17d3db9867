/*
 * Runs the template video editing screen: it builds a template preview and drives an on-screen
 * text editor for the template's text layers. prepareTemplate builds the replaceable file paths
 * through an Rx chain and passes them to setupTemplatePlayer, which commits an SXTemplate and
 * attaches it to the player view. materialMap ties each group id to its Material list, and that
 * list links on-screen layers (TextViews, VideoMaterialView surfaces, linked layers) to template
 * slots. The text editor, background toggling and player release all read the current group from
 * it. Confirmed text edits set materialsDirty, and the next committed template clears it.
 */
package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.TextFontResponse
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.bean.TextFont
import com.quaronia.finevideo.mvp.model.bean.TextMaterial
import com.quaronia.finevideo.ui.adapter.TextColorAdapter
import com.quaronia.finevideo.ui.adapter.TextFontAdapter
import com.quaronia.finevideo.ui.widget.SpacesItemDecoration
import com.quaronia.finevideo.ui.widget.TemplateImageView
import com.quaronia.finevideo.ui.widget.VideoMaterialView
import com.quaronia.finevideo.utils.FileUtils
import com.quaveren.sxvideoengine.SXTemplate
import com.quaveren.sxvideoengine.SXTemplatePlayer

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlin.math.abs
import kotlinx.android.synthetic.main.activity_video_edit_new.*

import unnamed.ActivityCallback
import unnamed.ActivityTracker
import unnamed.AnalyticsTracker
import unnamed.BitmapManager
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.HttpCallbackHub
import unnamed.KeyboardHelper
import unnamed.PreferenceStore
import unnamed.SchedulerTransformer

class VideoEditActivityNew : BaseActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener,
    HttpCallbackHub.HttpResultListener, ActivityCallback {

    /**
     * Created on first use in prepareTemplate and holds the subscription that builds the preview
     * paths.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var ratio = 0F
    /**
     * Key into materialMap that selects the group the text editor and the confirm button act on.
     */
    private var currentGroup: Long = 0
    private var selectedIndex2 = 0
    private var currentUiIndex = 0
    private val lazyDelegate: Lazy<Any>
    private var videoDetail: VideoDetailModel? = null

    private var intent: Intent? = null
    private var templatePlayer: SXTemplatePlayer? = null
    private var paths: List<String>? = null
    private var currentPosition = 0
    private var anchorView: View? = null


    private var textEditing = false
    /**
     * Material lists per group id; every layer walk in this class starts here.
     */
    private var materialMap = HashMap<Long, ArrayList<Material>>()
    private var groupIds = LongSparseArray<Long>()
    /**
     * Set when confirmed text reaches a linked TextView and cleared only after a new template is
     * handed to the player, so true means the preview is behind the edits.
     */
    private var materialsDirty = false
    private var isFromDraft = false
    private var cachedBitmaps = ArrayList<Bitmap>()
    private var bitmaps = ArrayList<Bitmap>()
    private var fontAdapter: TextFontAdapter? = null
    private var textColorAdapter: TextColorAdapter? = null
    private var templateImageView: TemplateImageView? = null
    private var selectedTextView: TextView? = null
    /**
     * Download state per font id, keyed by TextFont.id and shared by reference with
     * TextFontAdapter.
     */
    private var fontDownloadState = LongSparseArray<Boolean>()
    private var currentIndex: Int = 0
    /**
     * Counts confirm taps on a non-empty group, including taps where no layer matched.
     */
    private var segmentCount = 0
    private val maxTextLength: Int

    /**
     * Shows the loader, then produces the path array once and routes it to setupTemplatePlayer, or
     * routes any error to onPreviewError; initCallBack runs only on the success path.
     */
    private fun prepareTemplate(initCallBack: Consumer<Boolean>) {
        BitmapManager.clear()
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        showLoading()
        // Emits a single array and completes, so the subscriber runs at most once; an exception
        // from buildReplaceableFilePaths reaches the error handler.
        compositeDisposable?.add(Observable.create<Array<String>> {
            it.onNext(buildReplaceableFilePaths())
            it.onComplete()
        }.compose(SchedulerTransformer()).subscribe({
            setupTemplatePlayer(initCallBack, it)
        }, {
            onPreviewError(it)
        })
        )
    }

    /**
     * Order matters: paths are set before commit, realDuration is read after commit to size the
     * progress bar, and materialsDirty is cleared only once the player holds the new template.
     */
    private fun setupTemplatePlayer(initCallBack: Consumer<Boolean>, filePaths: Array<String>) {
        hideLoading()
        val template = SXTemplate(videoDetail?.materialPath, SXTemplate.TemplateUsage.kForPreview)
        template.setReplaceableFilePaths(filePaths)
        template.commit()
        pb_process.max = template.realDuration()
        pb_process.progress = 0
        templatePlayer = player_surface_view.setTemplate(template)
        materialsDirty = false
        initCallBack.accept(true)
    }


    /**
     * Failure path: hides the loader and shows a toast, and the init callback is never invoked.
     */
    private fun onPreviewError(e: Throwable) {
        e.printStackTrace()
        hideLoading()
        showToast("预览失败")
    }


    /**
     * The old draft video is deleted only when the screen came from a draft and both paths are
     * non-empty and differ. For example, videoPath a.mp4 with outputPath b.mp4 deletes a.mp4,
     * while equal paths keep the file just written; intent must already be set or the !! throws.
     */
    private fun onEditFinished(success: Boolean) {
        EventBus.getInstance().post(EventMessage<Any>(10010))
        if (isFromDraft && videoDetail?.videoPath.hasText() &&
            videoDetail?.outputPath.hasText() && videoDetail?.videoPath != videoDetail?.outputPath) {
            printLog("*** 删除旧文件：${videoDetail?.videoPath}")
            FileUtils.deleteFile(videoDetail?.videoPath!!)
        }

        jumpToWorksShareActivity(intent!!, true)
        AnalyticsTracker.getTrackInfo()?.let {
            AnalyticsTracker.trackEvent("合成特效视频成功", it)
        }
    }

    /**
     * Pauses the first VideoMaterialView in the current group whose uiIndex equals
     * getLayerIndex(); currentUiIndex is only range-checked, so with 2 materials and
     * currentUiIndex 3 nothing is paused.
     */
    private fun refreshCurrentVideoMaterial() {
        val currentMaterialList = materialMap[currentGroup]
        if (isReplaceEnabled() && currentMaterialList.hasItems()) {
            val index = currentUiIndex
            if (index >= 0 && index < currentMaterialList!!.size) {
                for (material in currentMaterialList) {
                    if (material.uiIndex == getLayerIndex() && material.surfaceLayer != null
                        && material.surfaceLayer is VideoMaterialView) {
                        (material.surfaceLayer as VideoMaterialView).pausePlayback()
                        break
                    }
                }
            }
        }

    }


    /**
     * Recycles through BitmapManager and skips null or already recycled bitmaps; neither list is
     * emptied afterwards.
     */
    private fun recycleBitmaps() {
        if (cachedBitmaps.hasItems()) {
            cachedBitmaps.forEach {
                if (it != null && !it.isRecycled) {
                    BitmapManager.recycle(it)
                }
            }
        }
        bitmaps.forEach {
            if (it != null && !it.isRecycled) {
                BitmapManager.recycle(it)
            }
        }
    }

    /**
     * Applies to type 4 TextMaterial layers in every group; a positive id sets that resource and
     * zero or a negative id removes the background.
     */
    private fun setTextMaterialBackground(id: Int) {
        materialMap.values.forEach { materials ->
            if (materials.hasItems()) {
                materials.forEach { material ->
                    if (material.type == 4 && material is TextMaterial &&
                        material.layer != null
                        && material.layer is TextView) {
                        if (id > 0) {
                            (material.layer as TextView).setBackgroundResource(id)
                        } else {
                            (material.layer as TextView).background = null
                        }

                    }
                }
            }
        }
    }


    /**
     * Releases the players of all groups, not just the current one.
     */
    private fun releaseVideoMaterials() {
        materialMap.forEach { map ->
            if (map.value.hasItems()) {
                map.value.forEach { material ->
                    if (material.surfaceLayer != null && material.surfaceLayer is VideoMaterialView) {
                        (material.surfaceLayer as VideoMaterialView).releasePlayer()
                    }
                }
            }
        }
    }

    /**
     * The transform lock and textEditing flag are set before the null check, so with no selected
     * TextView they stay set while the panel remains hidden.
     */
    private fun showTextEditor(keyboardHeight: Int) {
        templateImageView?.canTransform = false
        textEditing = true
        if (selectedTextView == null) {
            return
        }
        ll_text_material.visibility = View.VISIBLE
        rv_text_material.visibility = View.GONE
        rg_align.visibility = View.GONE
        rg_selector.check(R.id.rb_content)
        // The selected TextView must carry align (Int), font (Int) and color (String) tags; a
        // missing tag makes the cast throw.
        val align = selectedTextView?.getTag(R.id.tag_text_material_align) as Int
        val withoutEmoji = selectedTextView?.text.toString()
        mask_keyboard.visibility = View.VISIBLE
        val mLayoutParams: ViewGroup.LayoutParams = mask_keyboard.layoutParams
        (mLayoutParams as LinearLayout.LayoutParams).height = keyboardHeight + abs(currentPosition)
        // Align codes 0, 1 and 2 map to left, right and center; any other value leaves rg_align
        // unchanged.
        when (align) {
            0 -> rg_align.check(R.id.rb_align_left)
            1 -> rg_align.check(R.id.rb_align_right)
            2 -> rg_align.check(R.id.rb_align_center)
        }
        tv_text_count.text = String.format(
            getString(R.string.text_material_limit), withoutEmoji.length, maxTextLength
        )
        // Copies the layer's input filters so the editor enforces the same limits as the layer.
        et_text_material.filters = selectedTextView?.filters
        et_text_material.setText(withoutEmoji)
        et_text_material.setSelection(withoutEmoji.length)
        et_text_material.requestFocus()
        // Keeps the counter and the confirm button in step with the text; empty text disables
        // confirm.
        et_text_material.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {
                val length = p0.length
                tv_text_count.text = String.format(
                    getString(R.string.text_material_limit), length, getMaxCount()
                )
                tv_confirm.isEnabled = length > 0
            }
        })
        // Copies the editor text into every TextView link layer of materials whose uiIndex equals
        // getFontIndex(), then marks as replaced each material whose own layer is one of those
        // TextViews.
        tv_confirm.setOnClickListener {
            val currentMaterialList = materialMap[currentGroup]
            if (currentMaterialList.hasItems()) {
                val mats = ArrayList<TextView>()
                if (currentMaterialList != null) {
                    for (material in currentMaterialList) {
                        if (material.linkLayers.hasItems() && material.uiIndex == getFontIndex()) {
                            for (linkLayer in material.linkLayers) {
                                if (linkLayer is TextView) {
                                    materialsDirty = true
                                    linkLayer.text = et_text_material.text
                                    mats.add(linkLayer)
                                }
                            }
                        }
                    }
                }
                if (currentMaterialList != null) {
                    for (material in currentMaterialList) {
                        mats.forEach {textView->
                          if (material.layer != null&&material.layer==textView)   {
                              material.setReplace(true)
                          }
                        }
                    }
                }
                segmentCount++
            }
            KeyboardHelper.hideSoftInput(getContext(), et_text_material)
            // While the content tab stays checked the panel remains open; it closes only when
            // another tab is selected, and the preview refreshes either way.
            if (rg_selector.checkedRadioButtonId != R.id.rb_content) {
                templateImageView?.canTransform = true
                textEditing = false
                tv_text_count.text = ""
                ll_text_material.visibility = View.GONE
            }
            refreshPreview()
            ActivityTracker.trackClick("制作页", "完成", "")
        }
        currentIndex = selectedTextView?.getTag(R.id.tag_text_material_font) as Int
        // Built once: two system entries come first, followed by the cached server list; if the
        // stored object is missing or is not a TextFontResponse, the exception is printed and only
        // the two system entries remain.
        if (fontAdapter == null) {
            val list = ArrayList<TextFont>()
            list.add(
                TextFont(
                    0L,
                    "系统",
                    104,
                )
            )
            list.add(
                TextFont(
                    0L,
                    "系统加粗",
                    213,
                )
            )
            try {
                val textFontList =
                    PreferenceStore.getObject("textFontList")
                if ((textFontList as TextFontResponse).fontInfoList.hasItems()) {
                    list.addAll(textFontList.fontInfoList)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Fonts without a URL get no state entry. Fonts whose URL has no stored local path are
            // marked false and not downloaded, and a known path with no file on disk starts a
            // download.
            list.forEach { font ->
                if (font.fontUrl.hasText()) {
                    val spKey = PreferenceStore.getLocalPath(font.fontUrl!!)
                    val downloaded =
                        if (spKey.hasText()) FileUtils.isFileExists(spKey!!) else false
                    fontDownloadState.put(font.id, downloaded)
                    if (spKey.hasText() && !downloaded) {
                        PreferenceStore.download(
                            font.fontUrl!!
                        )
                    }
                }
            }
            fontAdapter = TextFontAdapter(list, fontDownloadState)
            fontAdapter?.onItemClickListener = this
            rv_text_material.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            // Adds the spacing decoration only once, so repeated adapter setup does not stack
            // gaps.
            if (rv_text_material.itemDecorationCount == 0) {
                rv_text_material.addItemDecoration(
                    SpacesItemDecoration(24)
                )
            }
        }
        // Puts the current color first and then every other entry of paths, e.g. color c1 with
        // paths [a, c1, b] gives [c1, a, b].
        val color = selectedTextView?.getTag(R.id.tag_text_material_color) as String
        val list = arrayListOf(color)
        paths?.let { e ->
            val collect = e.filter {
                it != color
            }
            collect.forEach { s ->
                list.add(s)
            }
        }

        // The first call creates the adapter; later calls reuse it and replace its data so the
        // newly selected color comes first.
        if (textColorAdapter == null) {
            textColorAdapter = TextColorAdapter(R.layout.item_text_material_color, list)
            textColorAdapter?.onItemClickListener = this
            rv_text_material.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            if (rv_text_material.itemDecorationCount == 0) {
                rv_text_material.addItemDecoration(
                    SpacesItemDecoration(24)
                )
            }
        } else {
            textColorAdapter?.setNewData(list)
        }
    }



}
