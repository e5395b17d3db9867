/*
 * Shows a tabbed pager of template lists, with one page per play-way tab passed in at creation.
 * initData gives the tab list to the child view model. It then observes the model's tab LiveData
 * to rebuild the pager adapter and TabLayout, and its selected-position LiveData to move the tab
 * selection. The parent container view model is shared state: its load-state stream reloads the
 * current page, and its pending play-way is applied once tabs exist or on lazy load. create sets
 * parentVM and playWayTabList before initData runs; a fragment the system rebuilt without them
 * takes the parent's view model in initData and its tab list when that arrives.
 */
package com.quaronia.finevideo.module.main.specialeffects

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentPlayWayShowBinding
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectChildVM
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectContainerVM
import com.quaronia.finevideo.module.main.template.TemplateListFragment
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.widget.dialog.TabListDialog
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import unnamed.AnalyticsTracker
import unnamed.DensityUtil
import unnamed.StringUtils

/**
 * 展示玩法页
 **/
class PlayWayShowFragment :
    BaseVBFragment<FragmentPlayWayShowBinding, SpecialEffectChildVM>() {

    /**
     * Rebuilt from scratch on every tab-list emission and null until the first one, so the reload
     * check below treats it as zero pages.
     */
    private var pagerAdapter: FragmentPagerAdapter? = null

    /**
     * Set by create, or in initData from the parent page when the system rebuilt this fragment.
     */
    private var parentVM: SpecialEffectContainerVM? = null
    /**
     * Empty until create or the parent page's tab list supplies it.
     */
    private var playWayTabList: List<FaceIcon> = emptyList()

    override fun initData(savedInstanceState: Bundle?) {
        // Rebuilt by the system without create: the parent page's view model, and its tab list once
        // loaded
        if (parentVM == null) {
            parentVM = ViewModelProvider(requireParentFragment()).get(SpecialEffectContainerVM::class.java)
            parentVM?.tabsLiveData()?.observe(this) {
                playWayTabList = it.playWayTabs
                vm.setAllTabData(playWayTabList)
                vm.getPlayWayList()
            }
        }
        vm.setAllTabData(playWayTabList)
        // Opens a tab list dialog anchored at spaceTabLine; picking an entry selects that
        // TabLayout tab, and the listener in setupTabLayout then moves the pager and the view
        // model.
        bind.ivMoreTabList.setOnClickListener {
            TabListDialog(requireContext(), object : TabListDialog.OnTabSelectedListener {
                override fun onTabSelected(position: Int) {
                    bind.playWayTabLayout.getTabAt(position)?.let {
                        bind.playWayTabLayout.selectTab(it)
                    }
                }

            }).show(
                bind.spaceTabLine,
                vm.getPlayWayTabs(),
                vm.getSelectedTabPosition()
            )
            trackTabEvent("分类小窗口入口")
        }
        vm.playWayTabLiveData.observe(this) {
            // Keeps every page except the current one alive offscreen, so five tabs give a limit
            // of four.
            bind.vpPlayWayList.offscreenPageLimit = it.size - 1
            pagerAdapter = FragmentPagerAdapter(childFragmentManager)
            // Tabs with an empty name get no page, so the pager can have fewer pages than the
            // emitted list has entries.
            it.forEach { faceIcon ->
                if (StringUtils.isNotEmpty(faceIcon.name)) {
                    pagerAdapter?.addFragment(
                        TemplateListFragment.newInstance(faceIcon.actionType, faceIcon.id),
                        faceIcon.name
                    )
                }
            }
            bind.vpPlayWayList.adapter = pagerAdapter
            // Must come after the adapter is set, because setupWithViewPager builds the tabs from
            // the adapter's page titles.
            setupTabLayout()
            // Tabs now exist, so a play-way that was left pending earlier can be applied.
            consumePendingPlayWay()
        }
        vm.playWayTabSelectedPositionMutableLiveData.observe(this)
        {
            // A position with no tab yields null and is ignored.
            bind.playWayTabLayout.getTabAt(it)?.let { tabAt ->
                bind.playWayTabLayout.selectTab(tabAt)
            }
        }
        parentVM?.loadStateLiveData()?.observe(this)
        {
            // state 3 reloads the list of the selected tab
            if (it != null && it == 3) {
                // Checks the position against the current adapter, so a -1 or stale position never
                // reaches getItem.
                if (vm.getSelectedTabPosition() >= 0 && vm.getSelectedTabPosition() < (pagerAdapter?.count ?: 0)) {
                    if (pagerAdapter?.getItem(vm.getSelectedTabPosition()) != null) {
                        (pagerAdapter?.getItem(vm.getSelectedTabPosition()) as TemplateListFragment).reloadData()
                    }
                }
            }
        }

        parentVM?.pendingPlayWayLiveData()?.observe(this) {
            // A hidden fragment leaves the pending value in place, and onLazyLoad consumes it
            // later.
            if (isVisible.not()) {
                return@observe
            }
            consumePendingPlayWay()
        }
        // Runs after all observers are attached.
        vm.getPlayWayList()
    }

    override fun onLazyLoad() {
        consumePendingPlayWay()
    }

    /**
     * Applies the parent's pending play-way only when its type is 3, then clears it so that it is
     * applied once; other types are left untouched.
     */
    private fun consumePendingPlayWay() {
        val pendingPlayWay = parentVM?.getPendingPlayWay() ?: return
        if (pendingPlayWay.type != 3) {
            return
        }
        vm.selectResuktBean(pendingPlayWay)
        parentVM?.setPendingPlayWay(null)
    }


    /**
     * 配置 TabLayout
     */
    private fun setupTabLayout() {
        bind.playWayTabLayout.let { tabLayout ->
            tabLayout.setupWithViewPager(bind.vpPlayWayList)
            // Also removes the listener that setupWithViewPager added and any listener from an
            // earlier rebuild, so only the listener below drives the pager.
            tabLayout.clearOnTabSelectedListeners()
            // Replaces each tab's view with a pill: the selected tab gets a bold label and a
            // gradient, the others a flat fill.
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.let {
                    val bBTab =
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.layout_template_tab, null) as BLTextView
                    bBTab.text = tab.text
                    bBTab.setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
                    bBTab.background = if (tab.isSelected) {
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
                    tab.customView = bBTab
                    // Takes effect only if the tab has given the view layout params; otherwise
                    // nothing is set.
                    tab.customView?.layoutParams?.height =
                        DensityUtil.dpToPx(28, requireContext())
                }
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to page 0 before the early return below.
                    bind.vpPlayWayList.currentItem = tab?.position ?: 0
                    vm.selectPlayWayTab(tab?.position ?: 0)
                    if (tab == null) return
                    trackTabEvent(tab.text.toString())
                    if (tab.customView == null) return
                    val bBTab: BLTextView = tab.customView as BLTextView
                    bBTab.setBackground(
                        DrawableCreator.Builder()
                            .setGradientAngle(0)
                            .setGradientColor(
                                Color.parseColor("#E8DAFF"),
                                Color.parseColor("#E1F1FE")
                            )
                            .setCornersRadius(1000f)
                            .build()
                    )
                    bBTab.setTypeface(null, Typeface.BOLD)
                }

                // Restores the same unselected style that the loop above applies.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab == null || tab.customView == null) {
                        return
                    }
                    val bBTab: BLTextView = tab.customView as BLTextView
                    bBTab.setBackground(
                        DrawableCreator.Builder()
                            .setSolidColor(Color.parseColor("#F7F7F9"))
                            .setCornersRadius(1000f)
                            .build()
                    )
                    bBTab.setTypeface(null, Typeface.NORMAL)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })

        }
    }

    private fun trackTabEvent(trackEvent: String) {
        // Every event name shares this prefix, with the dialog entry label or the tab title
        // appended.
        AnalyticsTracker.trackEvent("特效-玩法秀-$trackEvent")
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPlayWayShowBinding {
        return FragmentPlayWayShowBinding.inflate(inflater, container, false)
    }

    companion object {
        const val TAG = "PlayShowFragment"

        /**
         * Sets parentVM and playWayTabList, held in plain fields, not in the fragment's arguments;
         * a fragment the system rebuilt takes them from the parent page in initData.
         */
        fun create(parentVM: SpecialEffectContainerVM, playWayTabList: List<FaceIcon>) =
            PlayWayShowFragment().apply {
                this.parentVM = parentVM
                this.playWayTabList = playWayTabList
            }
    }
}
