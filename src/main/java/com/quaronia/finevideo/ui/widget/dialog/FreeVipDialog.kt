/*
 * A promotional popup that logs analytics events tagged with source and can show a countdown.
 * Tapping lavBackground notifies the listener, logs a claim event and calls dismiss; tapping ivClose
 * only logs and calls dismiss. onBeforeShow reads a stored start and end time, and may start an inner timer
 * that updates tvCountdown every second and calls dismiss when time runs out. onBeforeDismiss cancels that
 * timer.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogFreeVipBinding
import com.quaronia.finevideo.utils.DateTimeUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.AnalyticsTracker
import unnamed.PreferenceStore
import kotlin.math.max

class FreeVipDialog(
    context: Context,
    private val source: String,
    private val listener: FreeVipClaimListener?,
    private val showCountDown: Boolean = false,
) :
    BasePopupWindow(context) {

    private lateinit var binding: DialogFreeVipBinding
    private var countDownTimer: CountDownTimer? = null

    /**
     * binding is assigned only in onViewCreated, so this block depends on onViewCreated having run during setContentView(createPopupById(...));
     * otherwise the lateinit read throws.
     */
    init {
        setContentView(createPopupById(R.layout.dialog_free_vip))
        setOverlayNavigationBar(true)
        binding.lavBackground.setOnClickListener {
            listener?.onClaim()
            AnalyticsTracker.trackWithSource("0元购弹窗展示", "领取", null, source)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            AnalyticsTracker.trackWithSource("0元购弹窗展示", "关闭", null, source)
            dismiss()
        }
    }

    override fun onBeforeShow(): Boolean {
        binding.lavBackground.playAnimation()
        binding.lavOpen.playAnimation()
        val currentTime = System.currentTimeMillis()
        val startTime =
            max(PreferenceStore.getLong("freeVipCountDownStartTime"), currentTime)
        val endTime = PreferenceStore.getLong("freeVipCountDownEndTime")
        val countDown = endTime - startTime
        // Shows the timer only when more than 2000 ms remain. For example, end = now + 65000 gives
        // countDown 65000, so the timer runs. A missing or past end time makes countDown zero or
        // negative, so no timer starts.
        if (showCountDown && startTime > 0L && countDown > 2000L) {
            countDownTimer = FreeVipCountDownTimer(countDown).apply { start() }
            binding.tvCountdown.visibility = View.VISIBLE
        }
        AnalyticsTracker.track("0元购弹窗展示", source)
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogFreeVipBinding.bind(contentView)
    }

    override fun onBeforeDismiss(): Boolean {
        // Cancelling stops onTick and onFinish from firing later. Clearing the field lets the next
        // onBeforeShow create a fresh timer.
        countDownTimer?.cancel()
        countDownTimer = null
        return super.onBeforeDismiss()
    }

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss()


    private inner class FreeVipCountDownTimer(time: Long) : CountDownTimer(time, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountdown.text =
                "${DateTimeUtils.formatCountDown(millisUntilFinished / 1000)} 后失效"
        }

        override fun onFinish() {
            dismiss()
        }
    }

    fun interface FreeVipClaimListener {
        fun onClaim()
    }
}
