/*
 * Drives the text and material editing screen of a template video editor: one click handler and
 * one radio-group listener send every toolbar, text and material tap to the matching action. Text
 * edits act on the selected TextView and the uiIndex tagged on it. materialMap, keyed by the
 * current group, holds the materials whose layers are flagged as replaced when alignment changes.
 * Preview either toggles directly or first re-prepares the template when materialsDirty is set,
 * and any tap while the soft keyboard is up only closes it. onDestroy releases subscriptions,
 * helpers, the download, bitmaps, video materials and the template player.
 */
package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.util.LongSparseArray
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.liulishuo.okdownload.DownloadTask
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.bean.Material
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.ui.adapter.TextColorAdapter
import com.quaronia.finevideo.ui.adapter.TextFontAdapter
import com.quaronia.finevideo.ui.fragment.AddTemplateFragment
import com.quaronia.finevideo.ui.widget.TemplateImageView
import com.quaronia.finevideo.ui.widget.VideoMaterialView
import com.quaveren.sxvideoengine.SXTemplatePlayer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import unnamed.ActivityCallback
import unnamed.ActivityCallbackHelper
import unnamed.ActivityTracker
import unnamed.AnalyticsTracker
import unnamed.HttpCallbackHub
import unnamed.KeyboardHelper
import unnamed.ResourceHelper
import com.obteza.camera.R as CameraR

/**
 * Registers itself as the item-click, radio-change, view-click, HTTP-result and activity callback,
 * so this one instance receives all of these events.
 */
class VideoEditActivityNew : BaseActivity(), BaseQuickAdapter.OnItemClickListener,
    RadioGroup.OnCheckedChangeListener, View.OnClickListener, HttpCallbackHub.HttpResultListener,
    ActivityCallback {

    private var templateImageView: TemplateImageView? = null

    // 选中的文本控件
    private var selectedTextView: TextView? = null

    // 编辑文本
    private var textEditing = false

    /**
     * Starts at -1, which fails the index >= 0 check in the material play branch until a real
     * index is set.
     */
    private var currentUiIndex = -1

    // 选中文本的 uiIndex
    private var selectedTextUiIndex = 0

    private var disposable: Disposable? = null

    private var compositeDisposable: CompositeDisposable? = null

    private var callbackHelper: ActivityCallbackHelper? = null

    // 键盘是否已显示
    private var keyboardShown = false

    // 选中文本的颜色索引
    private var colorIndex = 0

    private var launchIntent: Intent? = null

    private var textColorAdapter: TextColorAdapter? = null

    private var uploadVideo: UploadVideo? = null

    // 选中文本的字体索引
    private var fontIndex = 0

    private var fontAdapter: TextFontAdapter? = null

    // 下载任务
    private var downloadTask: DownloadTask? = null

    // 视频详情接口数据
    private var videoDetail: VideoDetailModel? = null

    // 模板播放器
    private var templatePlayer: SXTemplatePlayer? = null

    // 已经点击预览的次数
    private var previewClickCount = 0

    private var ratio = 0f

    // 是否屏蔽返回键
    private var backBlocked = false

    // 对齐方式调节次数
    private var alignChangeCount = 0

    private var isMuted = false

    /**
     * Materials for each group id; the alignment and play branches look up the list for
     * currentGroup and do nothing when that list has no items.
     */
    private var materialMap = hashMapOf<Long, ArrayList<Material>>()

    private var groupIds = LongSparseArray<Long>()

    private var hasLoaded = false

    // 当前文本所在的分组
    private var currentGroup = 0L

    // 预览前是否需要先更新模板
    private var materialsDirty = false

    /**
     * Handles two radio groups: the selector switches the bottom panel between font list, color
     * list, alignment options and text input, and the alignment group restyles the selected text.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (group?.id) {
            CameraR.id.rg_selector -> {
                when (checkedId) {
                    R.id.rb_font -> {
                        // The font tab reuses the shared RecyclerView with the font adapter and
                        // scrolls to the remembered fontIndex so the current font is in view.
                        fontAdapter?.setSelectedIndex(fontIndex)
                        val rvTextMaterial = findCachedViewById(R.id.rv_text_material) as RecyclerView
                        rvTextMaterial.adapter = fontAdapter
                        rvTextMaterial.scrollToPosition(fontIndex)

                        // Every tab except content hides the keyboard mask and the soft keyboard,
                        // so only one panel shows at a time.
                        findCachedViewById(R.id.mask_keyboard).visibility = View.GONE
                        rvTextMaterial.visibility = View.VISIBLE
                        (findCachedViewById(R.id.rg_align) as RadioGroup).visibility = View.GONE

                        // 关闭键盘
                        KeyboardHelper.hideSoftInput(
                            applicationContext,
                            findCachedViewById(R.id.et_text_material) as EditText
                        )
                    }
                    R.id.rb_color -> {
                        // 默认选中状态
                        textColorAdapter?.setSelectedIndex(colorIndex)
                        val rvTextMaterial = findCachedViewById(R.id.rv_text_material) as RecyclerView
                        rvTextMaterial.adapter = textColorAdapter

                        // The color list always scrolls back to its first entry, while the
                        // highlighted item still follows colorIndex.
                        rvTextMaterial.scrollToPosition(0)
                        findCachedViewById(R.id.mask_keyboard).visibility = View.GONE
                        rvTextMaterial.visibility = View.VISIBLE
                        (findCachedViewById(R.id.rg_align) as RadioGroup).visibility = View.GONE

                        // 关闭键盘
                        KeyboardHelper.hideSoftInput(
                            applicationContext,
                            findCachedViewById(R.id.et_text_material) as EditText
                        )

                        // 埋点
                        ActivityTracker.trackClick("制作页", "点击颜色tab", "")
                    }
                    R.id.rb_align -> {
                        findCachedViewById(R.id.mask_keyboard).visibility = View.GONE
                        (findCachedViewById(R.id.rv_text_material) as RecyclerView).visibility = View.GONE
                        (findCachedViewById(R.id.rg_align) as RadioGroup).visibility = View.VISIBLE
                        // 关闭键盘
                        KeyboardHelper.hideSoftInput(
                            applicationContext,
                            findCachedViewById(R.id.et_text_material) as EditText
                        )

                        // 埋点
                        ActivityTracker.trackClick("制作页", "点击格式", "")
                    }
                    R.id.rb_content -> {
                        // The content tab is the only one that shows the keyboard mask and focuses
                        // the text field; the keyboard is opened only when keyboardShown is false.
                        findCachedViewById(R.id.mask_keyboard).visibility = View.VISIBLE
                        (findCachedViewById(R.id.rv_text_material) as RecyclerView).visibility = View.GONE
                        (findCachedViewById(R.id.rg_align) as RadioGroup).visibility = View.GONE

                        val text = findCachedViewById(R.id.et_text_material) as EditText
                        text.requestFocus()
                        if (!keyboardShown) {
                            KeyboardHelper.showSoftInput(
                                applicationContext,
                                findCachedViewById(R.id.et_text_material) as EditText
                            )
                        }
                    }
                }
            }
            CameraR.id.rg_align -> {

                // 对齐方式标记：0 左对齐，1 右对齐，2 居中
                when (checkedId) {
                    R.id.rb_align_left -> {
                        // Gravity changes how the text is drawn, and the tag keeps the same choice
                        // as a number on the view.
                        selectedTextView?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        selectedTextView?.setTag(R.id.tag_text_material_align, 0)
                        // 埋点事件
                        ActivityTracker.trackClick("制作页", "点击左对齐", "")
                    }
                    R.id.rb_align_center -> {
                        selectedTextView?.gravity = Gravity.CENTER
                        selectedTextView?.setTag(R.id.tag_text_material_align, 2)
                        // 埋点事件
                        ActivityTracker.trackClick("制作页", "点击居中", "")
                    }
                    R.id.rb_align_right -> {
                        selectedTextView?.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        selectedTextView?.setTag(R.id.tag_text_material_align, 1)
                        // 埋点事件
                        ActivityTracker.trackClick("制作页", "点击右对齐", "")
                    }
                }

                // After any alignment change, the text views linked to the selected uiIndex are
                // collected, and every material in the group whose layer is one of them is flagged
                // as replaced. For example, if material A with uiIndex 3 links text views T1 and
                // T2, and materials B and C have layers T1 and T2, then B and C get isReplace =
                // true.
                val materials = materialMap[currentGroup]
                if (hasItems(materials)) {
                    // 选中文本所在 uiIndex 下关联的文本控件
                    val backup2 = mutableListOf<TextView>()
                    materials?.forEach {
                        if (hasItems(it.linkLayers) && it.uiIndex == getSelectedTextUiIndex()) {
                            it.linkLayers.forEach { view ->
                                if (view is TextView) {
                                    backup2.add(view)
                                }
                            }
                        }
                    }

                    // 图层为这些文本控件的素材标记为已替换
                    materials?.forEach {
                        backup2.forEach { jt ->
                            if (it.layer != null) {
                                if (it.layer == jt) {
                                    it.isReplace = true
                                }
                            }
                        }
                    }
                }

                // Counts every alignment check change, including ones caused by a programmatic
                // check().
                alignChangeCount++
            }
        }

    }

    /**
     * Every click passes this keyboard check first, so with the keyboard open a tap on any
     * control, even back or preview, only closes it and has to be repeated.
     */
    override fun onClick(v: View?) {
        // 键盘弹出时先收起键盘，忽略此次点击
        if (KeyboardHelper.isSoftInputShown(this)) {
            // 关闭键盘
            KeyboardHelper.hideSoftInput(
                applicationContext,
                findCachedViewById(R.id.et_text_material) as EditText
            )
            return
        }

        when (v?.id) {
            CameraR.id.iv_back -> {

                // While backBlocked is set, the back icon does nothing and no click is tracked.
                if (!backBlocked) {
                    onBackPressed()
                    ActivityTracker.trackClick("制作页", "返回", "")
                }

            }

            CameraR.id.iv_make -> {
                // Generation starts before the analytics calls; the event is sent only when
                // getTrackInfo returns non-null.
                confirmGenerate()

                // 埋点：制作页-下一步
                AnalyticsTracker.getTrackInfo()
                    ?.let { AnalyticsTracker.trackEvent("点击合成特效视频", it) }
                ActivityTracker.trackClick("制作页", "下一步（制作页）", "")
            }

            CameraR.id.iv_preview -> {
                // Counted before the branch, so every tap counts whether it prepares the template
                // or only toggles.
                previewClickCount += 1

                // When materials changed since the last prepare, the template is rebuilt first and
                // the preview continues in onPreviewPrepared; otherwise playback is toggled on the
                // existing state.
                if (materialsDirty) {
                    prepareTemplate { result -> onPreviewPrepared(result) }
                } else {
                    togglePreview()
                }

                // 实时预览
                ActivityTracker.trackClick("制作页", "实时预览", "")
            }

            R.id.iv_material_play -> {
                val mSourcePlayer = materialMap[currentGroup]

                if (hasItems(mSourcePlayer)) {
                    // Playback toggles only when currentUiIndex lies within the group's list, and
                    // then only for the first material whose uiIndex equals getLayerIndex() and
                    // whose surface layer is a VideoMaterialView. With a list of 4 and
                    // currentUiIndex 5, nothing is toggled.
                    val index = currentUiIndex
                    if (index >= 0 && index < mSourcePlayer!!.size) {
                        for (element in mSourcePlayer) {
                            if (element.uiIndex == getLayerIndex() && element.surfaceLayer != null
                                && element.surfaceLayer is VideoMaterialView
                            ) {
                                (element.surfaceLayer as VideoMaterialView).togglePlayback()
                                // Returning here skips the tracking call below, so that event is
                                // recorded only when no video material was toggled.
                                return
                            }
                        }
                    }
                }
                ActivityTracker.trackClick("制作页", "播放/暂停", "")

            }

            // 这里是选中文本类，弹出键盘
            R.id.material_text -> {
                // The tapped view becomes the edit target; its uiIndex comes from a tag that must
                // hold an Int, or the cast throws. The color index resets to 0 for each newly
                // selected text.
                selectedTextView = v as TextView
                colorIndex = 0
                selectedTextUiIndex = selectedTextView!!.getTag(R.id.tag_material_ui_index) as Int

                // Transforming the template image is turned off while text is edited and turned
                // back on when the text mask is tapped.
                templateImageView?.setCanTransform(false)
                val rgSelector = findCachedViewById(R.id.rg_selector) as RadioGroup
                // If the content tab is already checked, check() would not fire onCheckedChanged,
                // so the keyboard is opened directly; otherwise checking it runs the content
                // branch, which opens it.
                if (rgSelector.checkedRadioButtonId == R.id.rb_content) {
                    KeyboardHelper.showSoftInput(
                        applicationContext,
                        findCachedViewById(R.id.et_text_material) as EditText
                    )
                } else {
                    rgSelector.check(R.id.rb_content)
                }

                // 埋点
                ActivityTracker.trackClick("制作页", "编辑文字", "")

            }

            // Closing the text panel hides the keyboard, restores template transforms, clears the
            // editing flag and character count, and hides the text layout.
            CameraR.id.mask_text_material -> {
                KeyboardHelper.hideSoftInput(
                    applicationContext,
                    findCachedViewById(R.id.et_text_material) as EditText
                )
                templateImageView?.setCanTransform(true)
                textEditing = false

                (findCachedViewById(R.id.tv_text_count) as TextView).text = ""
                (findCachedViewById(R.id.ll_text_material) as LinearLayout).visibility = View.GONE

            }

            // 批量导入
            CameraR.id.iv_batch_import -> lifecycleScope.launch {
                // Runs in lifecycleScope, so the import flow is tied to the activity's lifecycle;
                // a playing template is paused before the dialog opens.
                templatePlayer?.let { player ->
                    if (player.isPlaying) {
                        pausePlayer()
                    }
                }
                // If checkImportable() fails, the launch ends with nothing shown and nothing
                // tracked.
                if (!checkImportable()) {
                    return@launch
                }
                // Batch-importing state is set before the dialog is shown; the fragment gets the
                // current source count and the already chosen import materials, and its results go
                // to a BatchImportListener bound to this activity.
                setBatchImporting(true)
                AddTemplateFragment.newInstance(false, 1, getSourceCount())
                    .setSelectedMaterials(importMaterials)
                    .setOnImportListener(BatchImportListener(this@VideoEditActivityNew))
                    .show(supportFragmentManager, null)

                ActivityTracker.trackClick("制作页", "批量导入", "")
            }

            // 保存草稿
            CameraR.id.tv_draft -> {

                // The draft is saved only once video detail data exists; without it the tap does
                // nothing. The grouped materials are passed, and the outcome goes to onDraftSaved.
                videoDetail?.let {
                    getPresenter().saveDraft(it, getMaterialsByGroup()) { isSuccess ->
                        onDraftSaved(isSuccess)
                    }
                }
            }

        }

    }

    /**
     * The loading dialog is dismissed before super.onDestroy, and the other resources are released
     * after it.
     */
    override fun onDestroy() {
        if (isLoadingShowing()) {
            dismissLoading()
        }
        super.onDestroy()
        // The single subscription is disposed only if still active, while clearing the composite
        // disposes all of its members.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        compositeDisposable?.clear()
        callbackHelper?.release()
        ResourceHelper.release()
        // The download is cancelled first, then bitmaps and video materials are released, and the
        // template player is stopped last.
        downloadTask?.cancel()
        recycleBitmaps()
        releaseVideoMaterials()
        templatePlayer?.stop()
    }

}
