/*
 * Shows a full-screen dialog that asks a user who is leaving payment to reconsider, and reports
 * the choice through CancelChoiceListener as true for the confirm button and false for the cancel
 * button. Callers open it with showWithPrice rather than show, because that method also fills in
 * the countdown number and the price label and sends the show event. Each click sends an analytics
 * event tagged with trackSource, calls the listener and then dismisses the dialog.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.quaronia.finevideo.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Random
import unnamed.AnalyticsTracker
import unnamed.PreferenceStore

class BuyVipCancelDialog(
    activity: Activity,
    private val listener: CancelChoiceListener?,
    private val trackSource: String
) : BaseDialog(activity) {
    /**
     * Receives true when the confirm button is clicked and false when the cancel button is
     * clicked. The listener is not called if the dialog is closed any other way.
     */
    interface CancelChoiceListener {
        fun onResult(upgradeBVip: Boolean)
    }

    override val layoutId: Int get() {
        return R.layout.dialog_buy_vip_cancel
    }

    override fun initView(contentView: View) {
        // Touching outside does not close the dialog, so only the two buttons end it.
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(com.quaronia.base.R.id.tv_confirm)?.setOnClickListener { onConfirmClick(it) }
        findViewById<TextView>(com.quaronia.base.R.id.tv_cancel)?.setOnClickListener { onCancelClick(it) }
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        AnalyticsTracker.trackPopupClickDetail(
            "取消支付挽留弹窗",
            "取消支付",
            null,
            trackSource,
            AnalyticsTracker.currentTrackInfo()
        )
        // The click event is sent before the listener runs, so it is recorded even if the listener
        // throws.
        listener?.onResult(false)
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(v: View) {
        listener?.onResult(true)
        AnalyticsTracker.trackPopupClickDetail(
            "取消支付挽留弹窗",
            "立即开通",
            null,
            trackSource,
            AnalyticsTracker.currentTrackInfo()
        )
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun setWindowLayout() {
        val window = window
        val decorView: View? = window?.decorView
        if (decorView != null) {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // ColorDrawable() with no color is transparent, so only the layout's own background is
        // visible. Together with MATCH_PARENT and the layout flags above, the content can extend
        // behind the system bars.
        window?.setBackgroundDrawable(ColorDrawable())
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
    }

    fun showWithPrice(price: Double) {
        super.show()
        // The number persists across showings and starts at 500 the first time. The value read
        // here is what is shown; only the stored value is lowered. For example, reading 500 shows
        // 500 and stores 500 minus a value from 5 to 15, giving 485 to 495.
        var leftoverCount = PreferenceStore.getInt("vipLastLeftoverCount", 500)
        // The number never drops below 95: once a read gives 95 or less, 95 is both shown and
        // stored. A read of 100 can still store 85 to 95, and the next showing then shows 95.
        if (leftoverCount > 95)
            PreferenceStore.putInt(
                "vipLastLeftoverCount",
                leftoverCount - (Random().nextInt(11) + 5)
            )
        else
            PreferenceStore.putInt(
                "vipLastLeftoverCount",
                95
            )
        val tvLimitTips4 = findViewById<TextView>(R.id.tv_limit_tips4)
        tvLimitTips4?.text = if (leftoverCount > 95) leftoverCount.toString() else "95"

        // A price of zero or less leaves out the amount. A positive price is inserted with
        // Double's own formatting, so 19.9 appears as 19.9 and 20 appears as 20.0.
        if (price > 0) {
            findViewById<TextView>(com.quaronia.base.R.id.tv_confirm)?.text = "立即特价抢购（￥$price）"
        } else {
            findViewById<TextView>(com.quaronia.base.R.id.tv_confirm)?.text = "立即特价抢购"
        }
        AnalyticsTracker.trackPopupShowDetail(
            "取消支付挽留弹窗",
            trackSource,
            AnalyticsTracker.currentTrackInfo()
        )
    }
}
