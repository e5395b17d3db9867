/*
 * Shows a high-priority popup after payment succeeds. It closes itself after three seconds by
 * clicking its own confirm button. When shown, it marks the cached current user as a member and
 * saves that user again, so later reads of the user see the change. binding is assigned only in
 * onViewCreated, which must run before anything in init or in the onBeforeShow and onBeforeDismiss overrides reads it.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogBuyVipSuccessBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import razerdp.basepopup.BasePopupWindow
import unnamed.AppSettings
import unnamed.PreferenceStore
import unnamed.hasText

class BuyVipSuccessDialog(
    context: Context,
    showVipValidity: Boolean,
    private val listener: ConfirmListener?
) : BasePopupWindow(context) {
    private lateinit var binding: DialogBuyVipSuccessBinding

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogBuyVipSuccessBinding.bind(contentView)
    }

    /**
     * Runs for 3000 ms and ticks every 1000 ms. Integer division sets the label, so a tick at 2400
     * ms shows 2s. When the timer finishes, it clicks the button, so the timeout and a tap take
     * the same path through onConfirmClick.
     */
    private val countDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvConfirm.text = "我知道了(${millisUntilFinished / 1000}s)"
        }

        override fun onFinish() {
            binding.tvConfirm.performClick()
        }
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    init {
        setContentView(createPopupById(R.layout.dialog_buy_vip_success))
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setPriority(BasePopupWindow.Priority.HIGH)
        // The expiry text appears only when the caller asks for it and a current user has
        // non-blank text. With no user, the text falls back to empty and the view is hidden.
        val user = AppSettings.getCurrentUser()
        val vipValidity = user?.vipExpireTimeStr ?: ""
        if (showVipValidity && vipValidity.hasText()) {
            binding.tvVipValidity.text = vipValidity
            binding.tvVipValidity.visibility = View.VISIBLE
        } else {
            binding.tvVipValidity.visibility = View.GONE
        }
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(it: View) {
        listener?.onConfirm()
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * Setting the title, starting the countdown and saving the user all happen here on every call,
     * before the base result is returned.
     */
    override fun onBeforeShow(): Boolean {
        binding.tvTitle.text = "支付成功，恭喜您成为" + AppContext.getInstance()
            .getString(R.string.app_name)
        countDownTimer.start()
        //开通成功后更新下用户信息
        val user = AppSettings.getCurrentUser()
        user?.let {
            it.vip = 1
            // The expiry field is overwritten with the current time in milliseconds as a string.
            // The same user object is then saved under KEY_CURRENT_USER.
            it.vipExpireTime = System.currentTimeMillis().toString()
            PreferenceStore.putObject(
                "KEY_CURRENT_USER",
                it
            )
        }
        return super.onBeforeShow()
    }

    override fun onBeforeDismiss(): Boolean {
        // Cancelling stops onFinish from clicking the button after the popup is gone.
        countDownTimer.cancel()
        return super.onBeforeDismiss()
    }
}
