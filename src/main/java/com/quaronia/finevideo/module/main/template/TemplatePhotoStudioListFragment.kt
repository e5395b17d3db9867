/*
 * Shows a staggered grid of photo-studio templates for one classify id and keeps the tab name as
 * the category name in the view model. initData stores the category name before it starts
 * observing, because the adapter built on the first emission reads it; then loadVideoList starts.
 * Clicks either post a redirect message or open the face detail screen on the ids of template
 * items. Each click is then tracked under the category and item name.
 */
package com.quaronia.finevideo.module.main.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentTemplatePhotoStudioListBinding
import com.quaronia.finevideo.module.detail.face.FaceDetailActivity
import com.quaronia.finevideo.module.main.main.bean.TemplateListTabItem
import com.quaronia.finevideo.module.main.template.adapter.TemplatePhotoStudioListAdapter
import com.quaronia.finevideo.module.main.template.vm.TemplatePhotoStudioListVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.ui.widget.StaggeredItemDecoration
import unnamed.AnalyticsTracker
import unnamed.DimensionConverter
import unnamed.EventMessage
import unnamed.MessageBus
import unnamed.PendingPlayWay
import unnamed.StringHelper

class TemplatePhotoStudioListFragment :
    BaseVBFragment<FragmentTemplatePhotoStudioListBinding, TemplatePhotoStudioListVM>(),
    BaseQuickAdapter.OnItemClickListener {

    companion object {

        /**
         * These keys must match the ones initData reads, and tabName is stored under categoryName.
         */
        fun newInstance(classifyId: String, tabName: String): TemplatePhotoStudioListFragment {
            val args = Bundle().apply {
                putString("classifyId", classifyId)
                putString("categoryName", tabName)
            }
            return TemplatePhotoStudioListFragment().apply {
                arguments = args
            }
        }

        /** The photo-show page's name for newInstance. */
        fun create(classifyId: String, tabName: String) = newInstance(classifyId, tabName)

        /**
         * Uses the null adapter field to tell setup from refresh. The first list builds the
         * adapter with the current category name and adds the listener and a decoration with one
         * dimension on all sides plus 4 dp. Later lists only call setNewData.
         */
        private fun bindAdapter(
            fragment: TemplatePhotoStudioListFragment, it: List<VideoItem>
        ) {
            if (fragment.adapter == null) {
                fragment.adapter = TemplatePhotoStudioListAdapter(
                    it, fragment.getViewModel().getCategoryName()
                )
                fragment.adapter!!.setOnItemClickListener(fragment)
                val spacingInt =
                    fragment.resources.getDimension(R.dimen.dist_16).toInt()
                val spacingBottomInt =
                    fragment.resources.getDimension(R.dimen.dist_16).toInt()
                val spacingLeftRightInt =
                    fragment.resources.getDimension(R.dimen.dist_16).toInt()
                val decoration =
                    StaggeredItemDecoration(
                        spacingInt,
                        spacingBottomInt,
                        spacingLeftRightInt
                    )
                decoration.setExtraSpacing(
                    DimensionConverter.dpToPx(
                        4f
                    )
                )
                fragment.getBinding().rvPhotoStudioList.addItemDecoration(decoration)
                fragment.getBinding().rvPhotoStudioList.adapter = fragment.adapter
            } else {
                fragment.adapter?.setNewData(it)
            }
            // 列表数据绑定完成后发送通知
            val eventMessage = EventMessage(20019, null)
            // Event 20019, with no payload, follows every bind, first or refresh.
            MessageBus.getInstance().post(eventMessage)
        }
    }

    private var adapter: TemplatePhotoStudioListAdapter? = null
    private var classifyId: String = ""


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTemplatePhotoStudioListBinding {
        return FragmentTemplatePhotoStudioListBinding.inflate(inflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        classifyId = arguments?.getString("classifyId") ?: ""
        val categoryName = arguments?.getString("categoryName")?: ""
        // Must run before the first emission reaches bindAdapter, which passes getCategoryName to
        // the adapter constructor.
        getViewModel().setCategoryName(categoryName)
        getViewModel().getVideoListLiveData().observe(this) {
            bindAdapter(this, it)
        }
        getViewModel().loadVideoList(classifyId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        (adapter as? TemplatePhotoStudioListAdapter)?.let {
            // Out-of-range positions return early, so getItem is never called with an invalid
            // index.
            if (position < 0 || position >= it.itemCount) {
                return
            }
            val item = it.getItem(position)
            // Type 45 redirects, and every other type opens the face detail screen.
            item?.let { item ->
                if (item.itemType ==  45) {
                    handleRedirectUrl(item)
                } else {
                    // 打开预览界面
                    val ids = ArrayList<String>()
                    // Builds the id list from the view model's template list, not from the
                    // adapter. It skips ad items and anything whose itemType is not 3, so
                    // positions in ids can differ from adapter positions. For example, [template
                    // A, ad, template B] gives ids [A, B], and a click on B yields index 1.
                    for (imageItem in getViewModel().getTemplateList()) {
                        if (!imageItem.isAdItemType && imageItem.itemType == 3) {
                            ids.add(imageItem.templateId)
                        }
                    }
                    // Matches by id and gives -1 if the clicked item's id is not among the
                    // collected template ids.
                    val index = ids.indexOfFirst { it == item.id }
                    FaceDetailActivity.start(
                        requireContext(),
                        index,
                        getViewModel().getCategoryName(),
                        ids
                    )
                }
                // The label joins category and name with a hyphen, so category Portrait and item
                // Retro give Portrait-Retro. A null name or id becomes an empty string in the
                // separate name and id fields.
                AnalyticsTracker.setTrackInfo(
                    VideoEffectTrackInfo(
                        item.templateLockType,
                        "AI照相馆-图片",
                        getViewModel().getCategoryName(),
                        item.name ?: "",
                        "${getViewModel().getCategoryName()}-${item.name}",
                        item.id ?: ""
                    )
                )
                // The force-unwrap relies on getTrackInfo returning the value that setTrackInfo
                // stored just before.
                AnalyticsTracker.trackEvent(
                    "AI特效素材点击",
                    AnalyticsTracker.getTrackInfo()!!
                )
            }
        }
    }

    /**
     * Parses redirectUrl as a TemplateListTabItem. If parsing throws, the exception is printed and
     * redirectBean stays null, so nothing is posted. Message 10034 is posted only when tabId is
     * above zero and classifyId is non-empty.
     */
    private fun handleRedirectUrl(item: VideoItem) {
        var redirectBean: TemplateListTabItem? = null
        try {
            redirectBean = Gson().fromJson<TemplateListTabItem>(
                item.redirectUrl,
                TemplateListTabItem::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (redirectBean is TemplateListTabItem &&
            redirectBean.tabId > 0 &&
            StringHelper.isNotEmpty(redirectBean.classifyId)
        ) {
            val pendingPlayWay = PendingPlayWay(redirectBean.tabId, -1, redirectBean.classifyId)
            MessageBus.getInstance().post(EventMessage(10034, pendingPlayWay))
        }
    }

    fun reloadData() {
        // Reloads through refreshVideoList with the stored classifyId, not through loadVideoList
        // as initData does.
        getViewModel().refreshVideoList(classifyId, true)
    }

}
