/*
 * The home page: asks the server for the home tabs and shows one page each, an image-matting list for a tab 1
 * (its classify id and name) and the special-effects page for a tab 2. A redirect card's request (bus 10034)
 * brings the special-effects page forward, which then shows the tab it names. Back asks in the exit dialog: its
 * confirm stays, its close leaves.
 */
package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.module.exit.ExitAppDialog
import com.quaronia.finevideo.module.main.image_matting.ImageMattingListFragment
import com.quaronia.finevideo.module.main.main.bean.TemplateListTabItem
import com.quaronia.finevideo.module.main.specialeffects.SpecialEffectContainerFragment
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.ApiEndpoints
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.NetCallback
import unnamed.PendingPlayWay
import unnamed.ToastUtils2

class MainActivity : AppCompatActivity() {
    private var tabIds = listOf<Int>()
    /**
     * The event bus subscription, kept so onDestroy can dispose it; otherwise the bus would keep
     * calling into a destroyed activity.
     */
    private var busEvents: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Only messages with code 10034 carrying a PendingPlayWay pass, and they move to the main
        // thread because showTab touches views. A message that arrives before the tabs load finds
        // tabIds empty and changes nothing.
        busEvents = EventBus.getInstance().register(EventMessage::class.java)
            .filter { it.code == 10034 && it.data is PendingPlayWay }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showTab(EFFECTS) }
        RetrofitHelper.request.post(ApiEndpoints.AppTabList, emptyMap<String, Any>(),
            object : NetCallback<HttpResult<List<TemplateListTabItem>>>() {
                // A null list counts as no tabs and gives an empty pager; the lambda after the
                // callback only shows a toast.
                override fun onSuccess(data: HttpResult<List<TemplateListTabItem>>) = showTabs(data.data ?: emptyList())
            }, { ToastUtils2.show(R.string.h11_home_tabs_failed, this) })
    }

    private fun showTabs(tabs: List<TemplateListTabItem>) {
        val pagerAdapter = FragmentPagerAdapter(supportFragmentManager)
        // Tab ids in the order their pages were added, so an id's index here is its page position.
        val shown = ArrayList<Int>()
        for (tab in tabs) {
            val name = tab.name ?: ""
            // A tab with any id other than 1 or 2 gets no page and no entry in shown, so positions
            // stay aligned with the pager.
            when (tab.tabId) {
                // shown.size before the add is the page index this fragment will have.
                IMAGE_MATTING -> pagerAdapter.addFragment(
                    ImageMattingListFragment.newInstance(tab.classifyId ?: "", name, shown.size), name)
                EFFECTS -> pagerAdapter.addFragment(SpecialEffectContainerFragment(), name)
                else -> continue
            }
            shown.add(tab.tabId)
        }
        tabIds = shown
        val pager = findViewById<ViewPager>(R.id.vp_main)
        // Keeps every page alive once created: three tabs give a limit of 2, and zero or one tab
        // leave it at 1, the ViewPager minimum.
        pager.offscreenPageLimit = maxOf(shown.size - 1, 1)
        pager.adapter = pagerAdapter
        findViewById<TabLayout>(R.id.tl_main).setupWithViewPager(pager)
    }

    private fun showTab(tabId: Int) {
        val position = tabIds.indexOf(tabId)
        // -1 means that tab was not among the loaded ones, and the request is ignored.
        if (position >= 0) {
            findViewById<ViewPager>(R.id.vp_main).currentItem = position
        }
    }

    override fun onBackPressed() {
        // Back never finishes the activity by itself here; only the dialog's confirm callback
        // does.
        ExitAppDialog(this).apply { setOnConfirmCallback { finish() } }.showSafely()
    }

    override fun onDestroy() {
        busEvents?.dispose()
        super.onDestroy()
    }

    companion object {
        const val IMAGE_MATTING = 1
        const val EFFECTS = 2
    }
}
