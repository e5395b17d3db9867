/*
 * Shows the photo-show page of the special-effects screen: a row of second-level category tabs
 * over a ViewPager with one TemplatePhotoStudioListFragment per named tab. The tab list handed to
 * create goes into PhotoShowVM through initTabs and loadTabList. Each tab-list emission rebuilds
 * the pager adapter and restyles the tabs, and the tab-position LiveData drives which tab is
 * selected. The parent SpecialEffectContainerVM supplies refresh events and a pending play-way
 * request, which is handled only when its targetTab is 2 and is then cleared. create sets the
 * parent VM and the tab list before initData runs; a fragment the system rebuilt without them takes
 * the parent's VM in initData and its tab list when that arrives.
 */
package com.quaronia.finevideo.module.main.specialeffects

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentPhotoShowBinding
import com.quaronia.finevideo.module.main.specialeffects.vm.PhotoShowVM
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectContainerVM
import com.quaronia.finevideo.module.main.template.TemplatePhotoStudioListFragment
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.widget.dialog.TabListDialog
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AnalyticsTracker
import unnamed.DensityUtil
import unnamed.StringUtils

/**
 * 特效-照片秀
 */
class PhotoShowFragment : BaseVBFragment<FragmentPhotoShowBinding, PhotoShowVM>() {

    /**
     * Replaced with a new adapter on every tab-list emission and null until the first one, so the
     * refresh handler counts its pages as 0 until then.
     */
    private var pagerAdapter: FragmentPagerAdapter? = null

    /**
     * 父级 VM
     */
    private var effectContainerVM : SpecialEffectContainerVM? = null

    /**
     * 二级页签列表
     */
    private var tabList = listOf<PhotoStudioTabItem>()

    companion object Factory {
        const val TAG = "PhotoShowFragment"

        // The values are set directly on the instance, not through an arguments Bundle. A fragment
        // the system rebuilt has neither, and initData takes them from the parent page.
        fun create(
            parentVM: SpecialEffectContainerVM,
            photoShowTabList: List<PhotoStudioTabItem>,
        ): PhotoShowFragment {
            val fragment = PhotoShowFragment()
            fragment.effectContainerVM = parentVM
            fragment.tabList = photoShowTabList
            return fragment
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPhotoShowBinding {
        return FragmentPhotoShowBinding.inflate(inflater, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The dialog receives the current tab items and selected index from the VM. Picking a tab
        // there selects the matching TabLayout tab, which fires the listener from setupTabs to
        // move the pager and update the VM. An out-of-range position makes getTabAt return null,
        // so nothing changes.
        binding.ivMoreTabList.setOnClickListener { view ->
            // 弹出全部分类二级页签
            val tabListDialog = TabListDialog(requireContext(), object : TabListDialog.OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // 更新选中二级页签
                    val currentTab = binding.photoTabLayout.getTabAt(position)
                    if (currentTab != null) {
                        binding.photoTabLayout.selectTab(currentTab)
                    }
                }
            })
            tabListDialog.show(binding.spaceTabLine, viewModel.tabItems(), viewModel.selectedTabIndex())
            trackEvent("分类小窗口入口")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Rebuilt by the system without create: the parent page's VM, and its tab list once loaded
        if (effectContainerVM == null) {
            effectContainerVM = ViewModelProvider(requireParentFragment()).get(SpecialEffectContainerVM::class.java)
            effectContainerVM?.tabsLiveData()?.observe(this) {
                tabList = it.photoShowTabs
                viewModel.initTabs(tabList)
                viewModel.loadTabList()
            }
        }
        // 初始化Tab数据层
        viewModel.initTabs(tabList)

        // 页签列表更新
        viewModel.tabListLiveData().observe(this) {
            // Keeps every page alive. For example, 5 items give a limit of 4. Items with empty
            // names get no page, so the limit can exceed the number of pages.
            binding.vpPhotoList.offscreenPageLimit = it.size - 1
            pagerAdapter = FragmentPagerAdapter(childFragmentManager)
            it.forEach { item ->

                if (StringUtils.isNotEmpty(item.name)) {
                    // Only named items get a page, so page indexes count named items only and can
                    // differ from indexes in the emitted list.
                    pagerAdapter?.addFragment(
                        TemplatePhotoStudioListFragment.create(
                            item.id,
                            item.name,
                        ),
                        item.name
                    )
                }

            }
            binding.vpPhotoList.adapter = pagerAdapter
            // 初始化选中二级页签
            setupTabs()
            // Runs after the pages and tabs exist, so a request that arrived before the tab list
            // loaded is applied now.
            applyPendingEffect()
        }
        // 选中页签位置更新
        viewModel.tabPositionLiveData().observe(this, Observer {
            // The observed value is a tab index. An index without a tab gives null and is ignored.
            val tabLayout = binding.photoTabLayout
            // 设置选中二级页签
            val selectedTab = tabLayout.getTabAt(it)
            if (selectedTab != null){
                binding.photoTabLayout.selectTab(selectedTab)
            }
        })
        // 监听父级列表Tab刷新事件
        effectContainerVM?.refreshEvent()?.observe(this, Observer {
            // Only the value 2 triggers a reload, the same value applyPendingEffect checks as the
            // target tab.
            if (it == 2){
                val pageItemCount = pagerAdapter?.count ?: 0
                // Guards the getItem call. For example, selected index 3 with 3 pages returns
                // early.
                if (viewModel.selectedTabIndex() < 0 || viewModel.selectedTabIndex()>= pageItemCount){
                   return@Observer
                }
                // The cast below holds because the pager only ever receives
                // TemplatePhotoStudioListFragment pages.
                val fragment = pagerAdapter?.getItem(viewModel.selectedTabIndex())
                if (fragment != null ){
                    val fragment = pagerAdapter?.getItem(viewModel.selectedTabIndex())
                    (fragment as TemplatePhotoStudioListFragment).reloadData()
                }

            }
        })
        // 父级待处理请求
        effectContainerVM?.pendingPlayWayEvent()?.observe(this, Observer { request ->
            if (!isVisible) {
                // Requests that arrive while hidden stay pending and are picked up by onPageShown.
                return@Observer
            }
            applyPendingEffect()
        })
        // Called last, after every observer is registered.
        viewModel.loadTabList()
    }

    override fun onPageShown() {
        applyPendingEffect()
    }

    private fun applyPendingEffect() {
        // The same request can reach this method from the tab-list observer, the pending observer
        // and onPageShown.
        val pendingRequest = effectContainerVM?.pendingPlayWay() ?: return
        // Requests aimed at another tab are left pending for that tab.
        if (pendingRequest.targetTab() != 2) {
            return
        }
        viewModel.handlePendingPlayWay(pendingRequest)
        // Clearing the request after handling it means it is applied only once, whichever path
        // reaches it first.
        effectContainerVM?.updatePendingPlayWay(null)
    }

    /**
     * 初始化页签
     */
    private fun setupTabs() {
        val tabLayout = binding.photoTabLayout
        // Creates one tab per adapter page, titled with the names passed to addFragment. It must
        // run before the styling loop.
        tabLayout.setupWithViewPager(binding.vpPhotoList)
        // 清除已有的页签选中监听
        tabLayout.clearOnTabSelectedListeners()
        // 为每个页签设置自定义视图
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                // Each tab gets its own inflated view, styled by whether the tab is selected at
                // this moment. The selected tab gets a gradient pill and bold text, and the others
                // get a grey pill.
                val selectedTabView =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_template_tab, null) as BLTextView

                selectedTabView.text = tab.text
                selectedTabView.setTypeface(
                    null,
                    if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL
                )
                selectedTabView.background = if (tab.isSelected) {
                    DrawableCreator.Builder()
                        .setGradientAngle(0)
                        .setGradientColor(
                            Color.parseColor("#E8DAFF"),
                            Color.parseColor("#E1F1FE")
                        )
                        .setCornersRadius(1000f)
                        .build()
                } else {
                    DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor("#F7F7F9"))
                        .setCornersRadius(1000f)
                        .build()
                }
                tab.customView = selectedTabView
                // The 28dp height is applied only if the custom view already has layout params.
                tab.customView?.layoutParams?.height = DensityUtil.dpToPx(28, requireContext())
            }
        }

        // Clearing the listeners just above also removes the pager-sync listener that
        // setupWithViewPager added, so this listener moves the pager itself.
        tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0, both here and in the VM update below.
                binding.vpPhotoList.currentItem  = tab?.position ?: 0
                // 更新选中二级页签
                viewModel.updateSelectedTab(tab?.position ?: 0)
                if (tab != null){
                    trackEvent("${tab?.text}")
                    //tab字体加粗
                    if (tab.customView == null){
                        // Tracking happens before the early return, so the selection is still
                        // recorded when the tab has no custom view.
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                        return
                    }
                    (tab.customView as BLTextView).apply {
                        background = DrawableCreator.Builder()
                            .setGradientAngle(0)
                            .setGradientColor(
                                Color.parseColor("#E8DAFF"),
                                Color.parseColor("#E1F1FE")
                            )
                            .setCornersRadius(1000f)
                            .build()
                        setTypeface(null, Typeface.BOLD)
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }
            // Reverses the selected styling, with a grey pill and normal text weight.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //恢复默认样式
                if (tab == null){
                    return
                }
                if (tab.customView == null){
                    return
                }
                (tab.customView as BLTextView).apply {
                    background = DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor("#F7F7F9"))
                        .setCornersRadius(1000f)
                        .build()
                    setTypeface(null, Typeface.NORMAL)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

    }

    /**
     * Every event name is prefixed with the page label, for example a tab titled X is sent with
     * that prefix followed by X.
     */
    private fun trackEvent(name : String) {
        AnalyticsTracker.Companion.trackEvent("特效-照片秀-${name}")
    }
}
