/*
 * Dialog shown after an export that fills one ad slot from either a native ad or an AdInfo,
 * depending on which constructor was used. onCreate inflates the layout, sizes the window and
 * finds the views, then updateAdViews fills them. A native ad gets its title, text, images and
 * click registration. An AdInfo shows only its cover and handles the click itself. AdInfo
 * impressions and clicks, and the close tap, are reported to ActivityTracker.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.bean.AdInfo
import unnamed.ActivityTracker
import unnamed.AdHelper
import unnamed.DimensionConverter
import unnamed.ImageLoader
import unnamed.LogUtils
import unnamed.NativeAdData

class ExportSuccessDialog : AppCompatDialog, View.OnClickListener {
    private var iconImage: ImageView? = null
    private var coverImage: ImageView? = null
    private var titleText: TextView? = null
    private var detailImage: ImageView? = null
    private var contentText: TextView? = null
    private var closeButton: ImageView? = null
    private var activity: Activity? = null
    private var adContainer: RelativeLayout? = null
    private var adInfo: AdInfo? = null
    private var nativeAdData: NativeAdData<*>? = null

    /**
     * adInfo stays null here, so updateAdViews takes the native branch.
     */
    constructor(activity: Activity, nativeADData: NativeAdData<*>) : super(
        activity,
        R.style.Dialog
    ) {
        this.activity = activity
        this.nativeAdData = nativeADData
    }

    /**
     * nativeAdData stays null here, so only the AdInfo branch can run.
     */
    constructor(activity: Activity, adInfo: AdInfo) : super(activity, R.style.Dialog) {
        this.activity = activity
        this.adInfo = adInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val customView = LayoutInflater.from(context).inflate(R.layout.dialog_export_success, null)
        this.setContentView(customView)

        // 设置弹窗样式
        configureWindow()

        // 点击弹窗外部不关闭
        setCanceledOnTouchOutside(false)

        adContainer = customView.findViewById(R.id.rl_ad)
        coverImage = customView.findViewById(R.id.iv_ad_cover)
        iconImage = customView.findViewById(R.id.iv_ad_icon)
        // The close id comes from the base module's R, and onClick compares against that same id.
        closeButton = customView.findViewById(com.quaronia.base.R.id.iv_close)
        titleText = customView.findViewById(R.id.tv_ad_title)
        contentText = customView.findViewById(R.id.tv_ad_content)
        detailImage = customView.findViewById(R.id.iv_ad_detail)

        // 设置按钮监听器
        closeButton?.setOnClickListener(this)
        updateAdViews()
    }

    private fun updateAdViews() {
        // Both constructors set activity and nothing here clears it, so the fill always proceeds.
        if (null == activity) {
            return
        }
        if (null != nativeAdData) {
            titleText?.text = nativeAdData!!.title
            contentText?.text = nativeAdData!!.description ?: ""
            coverImage?.let {
                // Only the first entry of imageUrls is loaded, so the list must hold at least one
                // URL.
                ImageLoader.loadImage(
                    activity!!, nativeAdData!!.imageUrls[0],
                    it, DimensionConverter.toPx(5f), 0, R.color.color_9e9e9e
                )
            }
            iconImage?.let {
                ImageLoader.loadImage(
                    activity!!, nativeAdData!!.iconUrl,
                    it, DimensionConverter.toPx(5f), 0, R.color.color_9e9e9e
                )
            }
            // 注册点击事件
            adContainer?.let {
                // The container is registered together with its parent, so it must already sit
                // inside a ViewGroup when this runs.
                val parent = it.parent as ViewGroup
                nativeAdData!!.registerView(parent, it)
            }
        } else if (adInfo != null) {
            // AdInfo ads show only the cover image, so the native title, text and icon views are
            // hidden.
            titleText?.visibility = View.GONE
            contentText?.visibility = View.GONE
            iconImage?.visibility = View.GONE
            coverImage?.let {
                loadAdCover(it, adInfo!!)
            }
            // The ad detail opens only when the host is a BaseActivity, but the click is always
            // reported, the dialog dismissed and both tracking events sent.
            adContainer?.setOnClickListener {
                val currentActivity = activity
                if (currentActivity is BaseActivity) {
                    currentActivity.openAdDetail(adInfo!!, false)
                }
                AdHelper.reportAdClick(adInfo?.statAdId)
                dismiss()
                // ★ 广告埋点
                ActivityTracker.trackAdClick(
                    16,
                    adInfo!!.redirectUrl, adInfo!!.id
                )
                ActivityTracker.trackBannerClickDetail(
                    "制作完成页",
                    adInfo!!.adName, adInfo!!.redirectType,
                    0, adInfo!!.redirectUrl,
                    32, adInfo!!.id
                )
            }
        }
    }

    /**
     * 设置弹窗窗口样式，并非dialog布局的显示
     */
    private fun configureWindow() {
        // The window is fixed at 276 by 320 through DimensionConverter, centered, then offset by
        // the converted value of 60.
        val window = getWindow()!!
        // 设置窗口背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent)

        // 获取并配置 LayoutParams
        val params = window.attributes
        params.width = DimensionConverter.toPx(276f)
        params.height = DimensionConverter.toPx(320f)

        params.gravity = Gravity.CENTER
        params.y = DimensionConverter.toPx(-60f) // 设置y轴偏移,向上
        window.attributes = params
    }

    /**
     * With isImmediate false, the load is posted 500 ms later on the image view. The impression is
     * reported at once either way.
     */
    private fun loadAdCover(imageView: ImageView,ad: AdInfo,isImmediate: Boolean = true) {
        val imageUrl = AdHelper.pickImageUrl(ad.picUrlList, ad.picUrl)
        // When pickImageUrl yields an empty or null URL, nothing is loaded and no impression
        // events are sent.
        if (!TextUtils.isEmpty(imageUrl)) {
            LogUtils.log("*** 当前显示图片是：$imageUrl")
            if (isImmediate) {
                ImageLoader.loadImage(
                    activity!!, imageUrl,
                    imageView, DimensionConverter.toPx(5f),
                    0, R.color.color_9e9e9e
                )
            } else {
                imageView.postDelayed({
                    ImageLoader.loadImage(
                        activity!!, imageUrl,
                        imageView, DimensionConverter.toPx(5f),
                        0, R.color.color_9e9e9e
                    )
                }, 500)
            }
            ActivityTracker.trackSceneAd(16, ad.redirectUrl, ad.id)

            // ★ 广告埋点
            ActivityTracker.trackBannerShowDetail(
                "制作完成页",
                ad.adName, ad.redirectType,
                0, ad.redirectUrl,
                32, ad.id
            )
        }
    }

    override fun onClick(v: View) {
        // Only the close button uses this listener. The id check keeps any other view that gets it
        // later from dismissing the dialog.
        if (v.id == com.quaronia.base.R.id.iv_close) {
            dismiss()
            ActivityTracker.trackClick("获得广告试用VIP模板机会弹框", "放弃", "")
        }
    }
}
