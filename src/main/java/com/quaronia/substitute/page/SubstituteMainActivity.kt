/*
 * Shows a tab row whose first three positions each swap a new fragment into the page frame, and
 * whose fourth hides the frame and shows the ringtone RecyclerView instead. The ringtone rows are
 * read once in onCreate and handed to the adapter, which is given the lifecycle scope and this
 * activity first. The selected position is written to the saved state and read back on recreation,
 * when only the two visibilities are set again. QuLianRingtoneMgr's shared player is also stopped
 * when the activity is destroyed.
 */
package com.quaronia.substitute.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.quaronia.substitute.R
import com.quaronia.substitute.common.ContentFiles
import com.quaronia.substitute.product.meili.tab2.MeiLiTab2Fragment
import com.quaronia.substitute.product.meili.tab3.MeiLiTab3Fragment
import com.quaronia.substitute.product.meili.tab3.Tab3CollectFragment
import com.quaronia.substitute.product.qulian.freeringtone.QuLianRingtoneMgr
import com.quaronia.substitute.product.qulian.freeringtone.adapter.QuLianFreeRingtoneListAdapter
import com.quaronia.substitute.product.qulian.freeringtone.bean.QuLianFreeRingtoneInfo

/**
 * The home of the emoji and ringtone products: a tab row under the emoji store, the DIY emoji maker, the collected
 * emojis and the free ringtone list (from the asset qulian_free_ringtone_data.json). Leaving the ringtone list stops
 * its preview. The product id the page is opened with stays in its intent.
 */
class SubstituteMainActivity : AppCompatActivity() {
    private val ringtoneAdapter = QuLianFreeRingtoneListAdapter()
    private lateinit var pageFrame: FrameLayout
    private lateinit var ringtoneList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.substitute_activity_main)
        pageFrame = findViewById(R.id.fl_substitute_page)
        ringtoneList = findViewById(R.id.rv_ringtone)
        ringtoneList.layoutManager = LinearLayoutManager(this)
        ringtoneAdapter.scope = lifecycleScope
        ringtoneAdapter.activity = this
        ringtoneList.adapter = ringtoneAdapter
        ringtoneAdapter.setNewData(loadRingtones())

        val tabs = findViewById<TabLayout>(R.id.tl_substitute_tabs)
        TAB_TITLES.forEach { tabs.addTab(tabs.newTab().setText(it)) }
        // Falls back to 0 on a first start and when the key is absent. Selecting the tab here,
        // before the listener is added, calls no showTab: a restored 3, for example, only marks
        // the ringtone tab.
        val restoredTab = savedInstanceState?.getInt(KEY_TAB, 0) ?: 0
        tabs.getTabAt(restoredTab)?.select()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // On recreation the fragment manager brings back the fragment that was in the frame, so
        // only visibility is restored; building a new fragment here would replace it.
        if (savedInstanceState == null) showTab(0)
        else {
            // The range 0..2 matches showTab's fragment cases, so the two views end as showTab
            // would leave them.
            pageFrame.visibility = if (restoredTab in 0..2) View.VISIBLE else View.GONE
            ringtoneList.visibility = if (restoredTab in 0..2) View.GONE else View.VISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, findViewById<TabLayout>(R.id.tl_substitute_tabs).selectedTabPosition)
    }

    /**
     * Position 3, or any other outside 0..2, builds no fragment and leaves the last fragment
     * placed in the frame there, only hidden; each fragment tab builds a new instance.
     */
    private fun showTab(position: Int) {
        val page: Fragment? = when (position) {
            0 -> MeiLiTab2Fragment()
            1 -> MeiLiTab3Fragment()
            2 -> Tab3CollectFragment()
            else -> null
        }
        if (page != null) {
            QuLianRingtoneMgr.stop()
            ringtoneAdapter.clearSelection()
            supportFragmentManager.beginTransaction().replace(R.id.fl_substitute_page, page).commit()
        }
        pageFrame.visibility = if (page != null) View.VISIBLE else View.GONE
        ringtoneList.visibility = if (page == null) View.VISIBLE else View.GONE
    }

    private fun loadRingtones(): List<QuLianFreeRingtoneInfo> {
        val json = assets.open(RINGTONE_ASSET).bufferedReader().use { it.readText() }
        // The asset holds a JSON array. Each item is copied with its URL passed through
        // ContentFiles.url, and a null URL stays null.
        return Gson().fromJson(json, Array<QuLianFreeRingtoneInfo>::class.java)
            .map { it.copy(mp3_video_url = it.mp3_video_url?.let(ContentFiles::url)) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is a singleton that outlives this activity, so its player is released here.
        QuLianRingtoneMgr.stop()
    }

    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
        private const val RINGTONE_ASSET = "qulian_free_ringtone_data.json"
        private const val KEY_TAB = "selectedTab"
        private val TAB_TITLES = listOf("表情商店", "表情制作", "我的收藏", "免费铃声")

        fun open(context: Context, productId: String) {
            context.startActivity(Intent(context, SubstituteMainActivity::class.java).putExtra(EXTRA_PRODUCT_ID, productId))
        }
    }
}
