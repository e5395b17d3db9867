/*
 * Pages through the given AI effects in a ViewPager whose pages are plain image views of each
 * cover. onCreate checks the extras, builds the adapter, listens for page changes and then jumps
 * to the tapped index. Every page shown, by swipe or at start, goes through show, which sets the
 * title and the track info together.
 */
package com.quaronia.finevideo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import unnamed.AnalyticsTracker
import unnamed.ImageLoader
import unnamed.ToastUtils2

/**
 * The AI effects of a play-way list, one page each, starting at the tapped one: each shows its cover, the title its
 * name, and the shown effect is the one the following events are tracked for. A list without the tapped index only
 * says the template is wrong.
 */
class AIEffectPreviewDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_effect_preview_detail)
        // A missing or differently typed extra gives an empty list, and a missing index gives -1,
        // so both fail the check below; after it, every index used into items is in range.
        @Suppress("UNCHECKED_CAST")
        val items = intent.getSerializableExtra("items") as? ArrayList<AIEffectClassifyInfoItem> ?: arrayListOf()
        val index = intent.getIntExtra("index", -1)
        if (index !in items.indices) {
            ToastUtils2.showToastRes(R.string.toast_template_error, this)
            finish()
            return
        }
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val pager = findViewById<ViewPager>(R.id.vp_effect_preview)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = items.size

            // instantiateItem returns the ImageView itself as the page key, so a key matches only
            // its own view.
            override fun isViewFromObject(view: View, page: Any) = view === page

            override fun instantiateItem(container: ViewGroup, position: Int): Any = ImageView(container.context).also {
                it.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.load(container.context, items[position].coverUrl, it)
                container.addView(it)
            }

            // Pages are not reused: a page moved out is removed, and coming back builds a new view
            // and loads the cover again.
            override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = show(items[position])
        })
        pager.currentItem = index
        // Called directly because setting currentItem to the page already current, as index 0 is,
        // reports no page change to the listener.
        show(items[index])
    }

    private fun show(item: AIEffectClassifyInfoItem) {
        findViewById<TextView>(R.id.tv_effect_title).text = item.name
        AnalyticsTracker.setTrackInfo(VideoEffectTrackInfo.from(item))
    }

    companion object {
        fun start(context: Context, items: ArrayList<AIEffectClassifyInfoItem>, index: Int) {
            context.startActivity(Intent(context, AIEffectPreviewDetailActivity::class.java)
                .putExtra("items", items).putExtra("index", index))
        }
    }
}
