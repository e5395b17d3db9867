/*
 * Shows a paged, staggered grid of image-matting items for one category and sends each tap to one
 * of three places: a guide screen, a template-tab event on the bus, or a detail screen.
 * newInstance packs the classify id, tab name and tab position into the arguments, and initView
 * reads them back. initView uses them to set up the view model and adapter, register the load-more
 * listener, and make the first loadData call. Each dataList emission either replaces or appends
 * the adapter's data depending on whether the page is above 1. On the first page of the tab at
 * position 0, it may also post the first card's on-screen bounds over the event bus.
 */
package com.quaronia.finevideo.module.main.image_matting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentImageMattingListBinding
import com.quaronia.finevideo.module.detail.image_matting.ImageMattingDetailActivity
import com.quaronia.finevideo.module.main.image_matting.adapter.ImageMattingListAdapter
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingGuidePosition
import com.quaronia.finevideo.module.main.image_matting.gudie.ImageMattingGuideActivity
import com.quaronia.finevideo.module.main.image_matting.vm.ImageMattingListVM
import com.quaronia.finevideo.module.main.main.bean.TemplateListTabItem
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.ui.widget.StaggeredItemDecoration
import unnamed.AnalyticsTracker
import unnamed.DensityUtil
import unnamed.DimensionConverter
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.PendingPlayWay
import unnamed.PreferenceStore
import unnamed.StringUtils

/**
 * The fragment is its own item-click listener, so initView registers this instance with the
 * adapter.
 */
class ImageMattingListFragment : BaseVBFragment<FragmentImageMattingListBinding, ImageMattingListVM>(),
    BaseQuickAdapter.OnItemClickListener {
    companion object {
        /**
         * newInstance writes this key and initView reads it with a default of -1, so a missing
         * position never matches the position 0 guide check.
         */
        private const val POSITION_KEY = "position"
        
        /**
         * These arguments are the only source of classifyId and categoryName; a fragment built any
         * other way reads empty strings for both.
         */
        fun newInstance(
            classifyId: String,
            tabName: String,
            position: Int
        ): ImageMattingListFragment {
            val fragment = ImageMattingListFragment()
            val args = Bundle()
            args.putString("classifyId", classifyId)
            args.putString("categoryName", tabName)
            args.putInt(POSITION_KEY, position)
            fragment.arguments = args
            return fragment
        }
    }
    
    /**
     * The adapter is null until initView runs, and every use goes through ?., so calls made before
     * then are skipped.
     */
    private var adapter: ImageMattingListAdapter? = null
    
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentImageMattingListBinding {
        return FragmentImageMattingListBinding.inflate(inflater)
    }

    /**
     * 处理跳转到模板列表页
     */
    private fun handleTemplateRedirect(item: VideoItem) {
        // redirectUrl is parsed as JSON into a TemplateListTabItem; any parse exception turns into
        // null, so a malformed payload posts nothing.
        val templateInfo = try {
            Gson().fromJson(
                item.redirectUrl,
                TemplateListTabItem::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Both a positive tabId and a non-empty classifyId are required; for example tabId 0 or
        // classifyId "" drops the click with no feedback.
        if (templateInfo != null && templateInfo.tabId > 0 && StringUtils.isNotEmpty(templateInfo.classifyId)) {
            // No navigation happens here; the tab id and classify id are only posted on the bus
            // under code 10034.
            EventBus.getInstance().post(
                EventMessage(
                    10034,
                    PendingPlayWay(
                        templateTabId = templateInfo.tabId,
                        finalSelectItemPosition = -1,
                        classifyId = templateInfo.classifyId
                    )
                )
            )
        }
    }
    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The cast local shadows the parameter; clicks coming from any other adapter type are
        // ignored.
        val adapter = adapter as? ImageMattingListAdapter ?: return
        // The bounds check runs before getItem, so a position outside 0 until itemCount returns
        // early.
        if (position < 0 || position >= adapter.itemCount) return
        val item = adapter.getItem(position) ?: return
        
        // 校验：当videoType等于2时，打开引导页
        if (item.videoType == 2) {
            // 有 GIF 封面时优先使用，否则使用静态封面
            val coverUrl = if (StringUtils.isNotEmpty(item.coverGifUrl)) {
                // The !! relies on isNotEmpty having just returned true for this same property.
                item.coverGifUrl!!
            } else {
                item.coverUrl ?: ""
            }
            
            // The videoType check comes first, so an item with videoType 2 opens the guide even if
            // its itemType is 45. ringAdId and name go through toString(), so a null value arrives
            // as the text "null".
            ImageMattingGuideActivity.start(
                requireActivity(),
                item.ringAdId.toString(),
                item.name.toString(),
                source = viewModel.source,
                coverUrl = coverUrl
            )
            AnalyticsTracker.trackEvent("抠图引导")
        } else if (item.itemType == 45) {
            // 跳转到模板列表页
            handleTemplateRedirect(item)
        } else {
            // An empty string is used when the fragment has no classifyId argument.
            val classifyId = arguments?.getString("classifyId") ?: ""
            
            // 直接跳转到详情页面
            ImageMattingDetailActivity.start(
                requireActivity(),
                source = viewModel.source,
                ringAdId = item.id,
                classifyId = classifyId,
                coverUrl = item.coverUrl,
                videoUrl = item.videoUrl,
                uiJsonUrl = item.uiJsonUrl,
                extraJsonUrl = item.extraJsonUrl
            )
            // The track info must be set before getTrackInfo is read on the next line, so the
            // click event carries this item's details.
            AnalyticsTracker.setTrackInfo(VideoEffectTrackInfo.fromVideoItem(item, viewModel.source, "抠图换背景玩法"))
            AnalyticsTracker.getTrackInfo()?.let {
                AnalyticsTracker.trackEffectEvent("列表页抠图素材点击", it)
            }
        }
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        val classifyId = arguments?.getString("classifyId") ?: ""
        val categoryName = arguments?.getString("categoryName") ?: ""
        // The result is nullable: with no arguments it is null, and with arguments but no key it
        // is -1; neither equals 0.
        val position = arguments?.getInt(POSITION_KEY, -1) // 获取位置信息，如果不存在返回 -1
        
        // 设置分类名称
        viewModel.categoryName = categoryName
        
        // The adapter starts empty; all rows arrive through the dataList observer below.
        adapter = ImageMattingListAdapter(mutableListOf(), source = viewModel.source)
        adapter?.setOnItemClickListener(this)
        
        // 设置加载更多
        adapter?.setOnLoadMoreListener({
            // page is increased before loadData, so the observer sees page > 1 for this result and
            // appends instead of replacing.
            viewModel.page++
            viewModel.loadData(classifyId)
        }, binding.rvList)
        adapter?.setEnableLoadMore(true)
        // Loading of the next page starts when 15 items remain below the visible area.
        adapter?.setPreLoadNumber(15) // 预加载15条
        
        // 设置瀑布流间距
        val itemDecoration = StaggeredItemDecoration(
            resources.getDimension(R.dimen.dist_10).toInt(),
            resources.getDimension(R.dimen.dist_12).toInt(),
            resources.getDimension(R.dimen.dist_12).toInt()
        )
        // The 4dp spacing is converted to pixels before being applied on top of the three
        // dimension values.
        itemDecoration.setSpacing(DimensionConverter.dpToPx(4f))
        binding.rvList.addItemDecoration(itemDecoration)
        binding.rvList.adapter = adapter
        
        viewModel.dataList.observe(this) { list ->
            val isLoadMore = viewModel.page > 1
            if (isLoadMore) {
                adapter?.addData(list)
            } else {
                adapter?.setNewData(list)
            }
            // A full page keeps load-more active; a short one ends it. For example, with pageSize
            // 20, a list of 12 calls loadMoreEnd(true), which hides the footer.
            if (list.size >= viewModel.pageSize) {
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd(true)
            }
            
            // 如果是第一个 Tab（position == 0），检查是否需要显示新手引导
            if (!isLoadMore && position == 0) {
                // This flag is only read here; nothing in this file sets it, so the post repeats
                // on every first-page emission while it stays false.
                val isGuideShown = PreferenceStore.getBoolean("imageMattingGuideShown", false)
                if (!isGuideShown) {
                    // 延迟显示引导
                    binding.rvList.postDelayed({
                        if (!isAdded) return@postDelayed
                        if (binding.rvList.childCount > 0) {
                            val firstChild = binding.rvList.getChildAt(0)
                            if (firstChild != null) {
                                // 获取第一个视频项的信息
                                val firstItem = list[0]
                                // 有 GIF 封面时优先使用，否则使用静态封面
                                val coverUrl = if (StringUtils.isNotEmpty(firstItem.coverGifUrl)) {
                                    firstItem.coverGifUrl!!
                                } else {
                                    firstItem.coverUrl ?: ""
                                }
                                val videoUrl = ""
                                
                                // 计算 RecyclerView item 的位置和大小，宽高各增加 16dp
                                val itemWidth = firstChild.measuredWidth + DensityUtil.dp2px(16, requireContext())
                                val itemHeight = firstChild.measuredHeight + DensityUtil.dp2px(16, requireContext())
                                
                                // 获取 item 在屏幕上的位置
                                val recyclerViewLocation = IntArray(2)
                                // These are screen coordinates, so they include the status bar and
                                // any window offset.
                                firstChild.getLocationOnScreen(recyclerViewLocation)
                                val itemX = recyclerViewLocation[0]
                                val itemY = recyclerViewLocation[1]

                                // 将预览框向左上角偏移 8dp
                                val adjustedX = itemX - DensityUtil.dp2px(8, requireContext())
                                val adjustedY = itemY - DensityUtil.dp2px(8, requireContext())
                                
                                // The bounds, cover and ids are posted under code 10035; back
                                // repeats the same cover choice, preferring the GIF.
                                EventBus.getInstance().post(
                                    EventMessage(
                                        10035,
                                        ImageMattingGuidePosition(
                                            itemX = adjustedX,
                                            itemY = adjustedY,
                                            width = itemWidth,
                                            height = itemHeight,
                                            coverUrl = coverUrl,
                                            videoUrl = videoUrl,
                                            ringAdId = firstItem.ringAdId ?: "",
                                            name = firstItem.name ?: "",
                                            back = if (StringUtils.isNotEmpty(firstItem.coverGifUrl)) {
                                                firstItem.coverGifUrl!!
                                            } else {
                                                firstItem.coverUrl ?: ""
                                            }
                                        )
                                    )
                                )
                            }
                        }
                    }, 1000)
                }
            }
        }
        
        // This is the initial fetch with the view model's starting page; later pages come only
        // from the load-more listener.
        viewModel.loadData(classifyId)
    }
}
