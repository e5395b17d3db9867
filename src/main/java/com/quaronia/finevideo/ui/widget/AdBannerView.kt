package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.AdResponse
import unnamed.AppConstants
import unnamed.ImageLoader
import unnamed.PreferenceStore

/**
 * The video editor's banner: the first of the stored ads' videoEditBanner items (picture, a tap opens
 * its page). With no stored ad or no banner item it shows nothing and goes away.
 */
class AdBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val ad = (PreferenceStore.get(AppConstants.adResponseKey) as? AdResponse)?.videoEditBanner?.firstOrNull()
        if (ad == null) {
            visibility = GONE
            return
        }
        ImageLoader.load(context, ad.picUrl ?: ad.picUrlList?.firstOrNull(), image)
        setOnClickListener { (context as? BaseActivity)?.openAdDetail(ad, false) }
    }
}
