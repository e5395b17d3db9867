/*
 * Builds the home tab from two parts: a fixed four-image banner, whose clicks open the preview
 * page with each item's action type, and a tab strip paired with a pager of image matting list
 * pages. Tab data comes from ObteZaMainVM. initView first registers an observer and then asks the
 * view model to load, and every emission rebuilds the pager adapter and then restyles the tabs.
 * initTabs must run after the adapter is set, because setupWithViewPager creates the tabs from the
 * adapter's pages. Tab colours and bold text are set once from the current selection, and from
 * then on a single selection listener keeps them in step.
 */
package com.obteza.camera.substitute.tab1

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import com.obteza.camera.substitute.R
import com.obteza.camera.substitute.databinding.ObtezaFragmentTab1Binding
import com.obteza.camera.substitute.imagematting.ObteZaImageMattingListFragment
import com.obteza.camera.substitute.main.ObteZaMainVM
import com.obteza.camera.substitute.main.ObteZaMineActivity
import com.obteza.camera.substitute.main.bean.ObteZaSubstituteMainBannerItem
import com.obteza.camera.substitute.playway.page.ObteZaPlayWayPreviewActivity
import com.google.android.material.tabs.TabLayout
import com.quaronia.substitute.base.BaseSubstituteFragment
import com.quaronia.substitute.product.high.FragmentPagerAdapter
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import unnamed.DensityUtil

/**
 * Home tab content.
 *
 * Layout:
 *  1. Banner — 4 manual mipmap images ([createBannerItems]).
 *  2. Custom tab strip + ViewPager of [ObteZaImageMattingListFragment].
 */
class ObteZaTab1Fragment : BaseSubstituteFragment<ObtezaFragmentTab1Binding>() {

    /**
     * Recreated on every tabItems emission, so it is lateinit and only usable after the first
     * emission.
     */
    private lateinit var mFragmentPagerAdapter: FragmentPagerAdapter

    /**
     * Binds each banner item to the shared banner layout. The item's resId supplies the image, and
     * its actionType is the value the click forwards.
     */
    private val bannerAdapter = object : BaseBannerAdapter<ObteZaSubstituteMainBannerItem>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.obteza_item_activity_substitute_main_banner
        }

        override fun bindData(
            holder: BaseViewHolder<ObteZaSubstituteMainBannerItem>?,
            data: ObteZaSubstituteMainBannerItem?,
            position: Int,
            pageSize: Int,
        ) {
            // A null item binds nothing, so its view gets neither an image nor a click handler.
            if (data == null) {
                return
            }
            holder?.setImageResource(R.id.iv_banner_img, data.resId)
            holder?.setOnClickListener(R.id.iv_banner_img) {
                // For example, the hair style item carries 7, which the preview page maps to its
                // hair style artwork.
                ObteZaPlayWayPreviewActivity.start(requireActivity(), data.actionType)
            }
        }
    }

    /**
     * The list order here is the display order. The action types 3, 7, 12 and 1 are the values the
     * preview page switches on; 3 has no case of its own there, so it uses that page's default
     * time machine art.
     */
    private fun createBannerItems(): List<ObteZaSubstituteMainBannerItem> {
        return listOf(
            ObteZaSubstituteMainBannerItem(R.mipmap.obteza_img_activity_substitute_main_banner_time_machine, 3),
            ObteZaSubstituteMainBannerItem(R.mipmap.obteza_img_activity_substitute_main_banner_hair_style, 7),
            ObteZaSubstituteMainBannerItem(R.mipmap.obteza_img_activity_substitute_main_banner_image_matting, 12),
            ObteZaSubstituteMainBannerItem(R.mipmap.obteza_img_activity_substitute_main_banner_cartoon, 1)
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ObtezaFragmentTab1Binding {
        return ObtezaFragmentTab1Binding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.userCenterIcon.setOnClickListener {
            val intent = Intent()
            // If the fragment has no host activity, the click does nothing.
            getHostActivity()?.let {
                intent.setClass(it, ObteZaMineActivity::class.java)
                it.startActivity(intent)
            }
        }

        val mainVM: ObteZaMainVM = getViewModel(ObteZaMainVM::class.java)

        // Banner setup.
        binding.banner.setLifecycleRegistry(lifecycle)
        binding.banner.setAdapter(bannerAdapter)
        binding.banner.create()
        binding.banner.refreshData(createBannerItems())

        // Tabs -> ViewPager.
        mainVM.getTabItems().observe(this) { items ->
            binding.listPager.offscreenPageLimit = items.size - 1
            // Each emission gets a fresh adapter that replaces every page. The off-screen limit
            // set just above is the item count minus one, so with five items it is 4 and every
            // page stays alive once it has been created.
            mFragmentPagerAdapter = FragmentPagerAdapter(childFragmentManager)
            items.forEach { item ->
                if (item.name.isNotEmpty()) {
                    mFragmentPagerAdapter.addFragment(
                        ObteZaImageMattingListFragment.newInstance(item.id, item.name),
                        item.name
                    )
                }
            }
            // Must come before initTabs, so that the tabs exist when they are styled.
            binding.listPager.setAdapter(mFragmentPagerAdapter)
            initTabs()
        }

        // Called after the observer is registered, so the loaded tab list reaches the block above.
        mainVM.loadTabItems(requireContext())
    }

    override fun initData() {
    }

    private fun initTabs() {
        val tabLayout = binding.tabLayout
        // setupWithViewPager registers its own tab listener. The clear that follows removes that
        // listener together with any listener left from an earlier emission, which is why
        // onTabSelected below moves the pager itself.
        tabLayout.setupWithViewPager(binding.listPager)

        // 清除监听避免重复添加
        tabLayout.clearOnTabSelectedListeners()

        // A missing tab is skipped. Each remaining tab gets a freshly inflated BLTextView that
        // carries its title.
        for (i in 0 until tabLayout.tabCount) {
            val tab: TabLayout.Tab = tabLayout.getTabAt(i) ?: continue
            // 动态加载自定义视图
            val tabView: BLTextView = LayoutInflater.from(requireActivity()).inflate(
                R.layout.obteza_image_matting_tab_item,
                null
            ) as BLTextView
            tabView.setText(tab.text) // 设置文字
            // 设置选中的状态的文字为粗体
            tabView.setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
            // 自定义设置背景，选中时粉色，未选中时灰色
            tabView.setBackground(
                if (tab.isSelected) DrawableCreator.Builder()
                    .setGradientAngle(0)
                    .setSolidColor(Color.parseColor("#eb6ead"))
                    .setCornersRadius(1000f)
                    .build()
                else DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#F2F4F7"))
                    .setCornersRadius(1000f)
                    .build()
            )
            // The starting style comes from isSelected because the listener only reacts to later
            // changes. After setup, the tab for the pager's current page is selected, so it starts
            // pink with bold white text and all the others start grey with black text.
            tabView.setTextColor(if (tab.isSelected) Color.WHITE else Color.BLACK)
            tab.setCustomView(tabView)
            // 设置 BLTextView 的高度
            val customView = tab.customView
            // The 28dp height is applied only when the custom view already has layout parameters;
            // otherwise the tab keeps its inflated size.
            if (customView != null) {
                val layoutParams = customView.layoutParams
                if (layoutParams != null) {
                    // 设置 BLTextView 的高度为 28dp
                    layoutParams.height = DensityUtil.dp2px(28, requireActivity())
                }
            }
        }
        // 监听tab选中状态的变化，及未选中状态的处理
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Restores tab-to-page navigation, which was lost when the listeners were cleared. A
            // null tab sends the pager to page 0.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 选中时，页面改为对应的分页
                binding.listPager.currentItem = tab?.position ?: 0
                // 判断是否为自定义了UI
                if (tab?.customView == null) return
                // Tabs without a custom view return early above and keep their default look, so
                // the cast here only ever sees a custom view.
                val customView = tab.customView
                // 选中状态UI
                val customTab = customView as BLTextView
                customTab.setBackground(
                    DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor("#eb6ead"))
                        .setCornersRadius(1000f)
                        .build()
                )
                // 设置字体加粗等选中效果 (选中状态为粗体)
                customTab.setTypeface(null, Typeface.BOLD)
                customTab.setTextColor(Color.WHITE)
            }

            // Undoes the selected style, returning to the grey background, normal weight and black
            // text that initTabs gives unselected tabs.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) return
                val customView = tab.customView
                // 取消选择时的逻辑
                // 设置字体取消加粗效果
                val customTab = customView as BLTextView
                customView.setBackground(
                    DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor("#F2F4F7"))
                        .setCornersRadius(1000f)
                        .build()
                )
                customTab.setTypeface(null, Typeface.NORMAL)
                customTab.setTextColor(Color.BLACK)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

    }

}
