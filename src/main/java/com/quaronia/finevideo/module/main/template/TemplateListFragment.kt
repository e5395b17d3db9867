/*
 * Shows a staggered grid of effect items for one action type and classify id, which the view model
 * loads. initData observes the view model's list, reads both arguments and starts the load. Every
 * emitted list passes through bindAdapter. Clicks either turn a JSON redirect into a bus message
 * or open the preview over the view model's full list, and every click is then tracked.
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
import com.quaronia.finevideo.databinding.FragmentTemplateListBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.main.main.bean.TemplateListTabItem
import com.quaronia.finevideo.module.main.template.adapter.TemplateListAdapter
import com.quaronia.finevideo.module.main.template.vm.TemplateListVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.ui.activity.AIEffectPreviewDetailActivity
import com.quaronia.finevideo.ui.widget.StaggeredItemDecoration
import unnamed.AnalyticsTracker
import unnamed.DimensionConverter
import unnamed.EventMessage
import unnamed.MessageBus
import unnamed.PendingPlayWay
import unnamed.StringHelper

class TemplateListFragment : BaseVBFragment<FragmentTemplateListBinding, TemplateListVM>(),
    BaseQuickAdapter.OnItemClickListener {

    companion object {
        private const val ARG_ACTION_TYPE = "actionType"
        private const val ARG_CLASSIFY_ID = "classifyId"

        fun newInstance(actionType: Int, classifyId: String): TemplateListFragment {
            val args = Bundle().apply {
                putInt(ARG_ACTION_TYPE, actionType)
                putString(ARG_CLASSIFY_ID, classifyId)
            }
            return TemplateListFragment().apply {
                arguments = args
            }
        }

        /**
         * Runs for every emitted list. The null adapter field marks the first call. On that call
         * it creates the adapter, sets the click listener, adds the spacing decoration and
         * attaches the adapter. Later calls only call setNewData, so the decoration is never added
         * twice.
         */
        private fun bindAdapter(fragment: TemplateListFragment, it: List<AIEffectClassifyInfoItem>) {
            if (fragment.adapter == null) {
                fragment.adapter = TemplateListAdapter(it)
                fragment.adapter!!.setOnItemClickListener(fragment)
                // All three spacings read the same dimension, and setExtraSpacing adds 4 dp,
                // converted to pixels, on top.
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
                fragment.getBinding().rvList.addItemDecoration(decoration)
                fragment.getBinding().rvList.adapter = fragment.adapter
            } else {
                fragment.adapter?.setNewData(it)
            }
            // 列表数据绑定完成后发送通知
            val eventMessage = EventMessage(20019, null)
            // Sent with no payload after every bind, whether it is the first one or a refresh.
            MessageBus.getInstance().post(eventMessage)
        }
    }

    private var adapter: TemplateListAdapter? = null
    private var actionType: Int = 0
    private var classifyId: String = ""


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTemplateListBinding {
        return FragmentTemplateListBinding.inflate(inflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getViewModel().getClassifyListLiveData().observe(this) {
            bindAdapter(this, it)
        }

        // Missing arguments fall back to 0 and an empty id, and these are passed to the load
        // unchanged.
        actionType = arguments?.getInt(ARG_ACTION_TYPE) ?: 0
        classifyId = arguments?.getString(ARG_CLASSIFY_ID) ?: ""
        getViewModel().loadClassifyList(actionType, classifyId)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        (adapter as? TemplateListAdapter)?.let {
            // Positions outside the adapter's item count return early, so getItem is never called
            // with an out-of-range index.
            if (position < 0 || position >= it.itemCount) {
                return
            }
            val item = it.getItem(position)
            // Type 45 goes to handleRedirectUrl and types 0 and 46 open the preview. Any other
            // type opens nothing but is still tracked below.
            item?.let { item ->
                if (item.itemType_2 == 45) {
                    handleRedirectUrl(item)
                } else if (item.itemType_2 == 0 ||
                    item.itemType_2 == 46
                ) {
                    // 打开预览界面
                    val itemIndex: Int =
                        getViewModel().getClassifyList().indexOfFirst { it.id == item.id }
                    // The preview receives the view model's whole list and the clicked item's
                    // index, found by matching id. If no id matches, indexOfFirst gives -1.
                    AIEffectPreviewDetailActivity.start(
                        requireContext(),
                        getViewModel().getClassifyList(),
                        itemIndex
                    )
                }
                // Tracking runs for every in-range item, whichever branch ran, and the event is
                // sent only when getTrackInfo is non-null.
                AnalyticsTracker.setTrackInfo(VideoEffectTrackInfo.from(item))
                AnalyticsTracker.getTrackInfo()?.let {
                    AnalyticsTracker.trackEvent(
                        "玩法特效类素材点击",
                        it
                    )
                }
            }
        }
    }

    /**
     * Parses redirectUrl as a TemplateListTabItem. If parsing throws, the exception is printed and
     * redirectBean stays null, so the is-check fails and nothing is posted. Message 10034 is
     * posted only when tabId is positive and classifyId is non-empty, so a tabId of 0 is dropped.
     */
    private fun handleRedirectUrl(item: AIEffectClassifyInfoItem) {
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

    /**
     * Repeats the load with the stored arguments. Before initData has run, these are still 0 and
     * the empty string.
     */
    fun reloadData() {
        getViewModel().loadClassifyList(actionType, classifyId)
    }

}
