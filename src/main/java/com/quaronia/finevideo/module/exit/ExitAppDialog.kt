/*
 * Shows a centered, fixed-width exit dialog that may also carry an ad. initView turns off
 * cancelling by an outside touch, makes the confirm button dismiss the dialog, and starts the ad
 * load. The ad listener then hides the ad container or toggles the spacer above it, depending on
 * the ad's outcome. The adWorker field is shared by loadAd, the listener and the detach hook.
 */
package com.quaronia.finevideo.module.exit

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.widget.dialog.BaseDialog
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.base.common.ad.SceneAdRequest
import unnamed.AdListener
import unnamed.AppSettings
import unnamed.DensityUtil
import unnamed.Logger2

class ExitAppDialog(activity: Activity) : BaseDialog(activity) {
    /**
     * Null until loadAd or setAdWorker assigns it, so every use is a safe call.
     */
    private var adWorker: AdWorker? = null

    fun setAdWorker(adWorker: AdWorker?) {
        this.adWorker = adWorker
    }

    fun getAdWorker(): AdWorker? {
       return adWorker
    }

    override val layoutId: Int get() {
        return R.layout.dialog_exit_app
    }

    override fun setWindowLayout() {
        // 设置窗口属性，这里只设置背景透明,和宽高
        val window = window!!
        // 设置 Window 背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window.attributes.also {
            // 设置 WindowManager 属性
            it.width = DensityUtil.dpToPx(298, context)
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            // 设置纵向偏移
            it.y = getYOffset()
        }
        window.setAttributes(layoutParams)
    }

    override fun initView(view: View) {
        setCanceledOnTouchOutside(false)
        setOnConfirmClickListener { dismissSafely() }
        loadAd()
    }

    private fun loadAd() {
        // Returns before any ad parameters, listener or worker are created.
        if (AppSettings.isAdFree()) {
            return
        }
        // 加载广告
        val adParams = AdWorkerParams().apply {
            bannerContainer = findViewById(R.id.fl_ad_container)
            adScene = "退出弹窗信息流"
        }
        adWorker = AdWorker(
            context, SceneAdRequest("20006"),
            adParams,
            object : AdListener {
                override fun onAdLoaded() {
                    // Reads the field, not a captured local, so it acts on whatever worker the
                    // field holds at that moment.
                    getAdWorker()?.e0(ownerActivity)
                }

                override fun onAdFailed(s: String?) {
                    Logger2.d("ExitAppDialog", "ad: 20006 loadFailed, msg = $s")
                    // Collapses the container so a failed ad leaves no empty area in the dialog.
                    findViewById<View>(R.id.fl_ad_container)?.setVisibility(View.GONE)
                }

                override fun onAdShowed() {
                    findViewById<View>(R.id.space_above_ad)?.setVisibility(View.VISIBLE)
                }

                override fun onAdClosed() {
                    findViewById<View>(R.id.space_above_ad)?.setVisibility(View.GONE)
                }
            }
        )
        adWorker?.G()
        adWorker?.trackMGet()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nothing happens here if no worker was ever assigned.
        adWorker?.Czw()
    }
}
