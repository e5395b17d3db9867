/*
 * Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager, which no registry serves), with the members the
 * app calls: setLifecycleRegistry ties the auto-play to a Lifecycle, setAdapter sets the adapter, create creates the
 * banner and refreshData hands it the pages. The pages sit in a
 * ViewPager2 (the library's type parameter is left out: the app names the view raw); while the lifecycle is resumed the banner turns to the next page every AUTO_PLAY_MS, after the last
 * back to the first.
 */
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val viewPager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<*>? = null
    private var playing = false
    private val turnPage = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % count
            postDelayed(this, AUTO_PLAY_MS)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> startLoop()
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> stopLoop()
                else -> {}
            }
        })
        return this
    }

    fun setAdapter(adapter: BaseBannerAdapter<*>): BannerViewPager {
        this.adapter = adapter
        return this
    }

    fun create(): BannerViewPager {
        viewPager.adapter = adapter
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun refreshData(list: List<*>?) {
        (adapter as BaseBannerAdapter<Any?>?)?.setData(list)
    }

    private fun startLoop() {
        if (playing) return
        playing = true
        postDelayed(turnPage, AUTO_PLAY_MS)
    }

    private fun stopLoop() {
        playing = false
        removeCallbacks(turnPage)
    }

    companion object {
        const val AUTO_PLAY_MS = 3000L
    }
}
