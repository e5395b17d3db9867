/*
 * Retention popup that offers a membership or an ad-watch unlock next to a preview of the made
 * video. Each button reports to the nullable listener and logs a click, and most then call dismiss.
 * onBeforeShow logs a page entry and fills the preview. onBeforeDismiss releases the player and calls onDismiss.
 * tryTimes is fixed at construction, so the remaining count does not change while the popup is
 * open.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogExitVipWithTryTimesBinding
import com.quaronia.finevideo.utils.FileUtils
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker
import unnamed.ExitVipWithTryTimesListener
import unnamed.StringUtils
import unnamed.ToastUtils

/**
 * 退出拦截时，可开通会员或看广告解锁，看广告次数有限制
 */
class ExitVipWithTryTimesDialog(
    context: Context,
    private val videoFilePath: String, private val tryTimes: Int,
    private val listener: ExitVipWithTryTimesListener?
) :
    BasePopupWindow(context) {

    private lateinit var binding: DialogExitVipWithTryTimesBinding

    init {
        setContentView(createPopupById(R.layout.dialog_exit_vip_with_try_times))
        setOverlayNavigationBar(true)
        setOutSideDismiss(false)
        setBackPressEnable(false)

        binding.tvConfirm.setOnClickListener {
            listener?.onOpenVip()
            AnalyticsTracker.trackClick("素材挽留弹窗", "开通会员", "")
            dismiss()
        }
        binding.llWatchAd.setOnClickListener {
            AnalyticsTracker.trackClick("素材挽留弹窗", "看广告解锁", "")
            // With tryTimes zero or negative the tap is still logged, but it only shows a toast:
            // onWatchAd is not called and the popup stays open.
            if (tryTimes > 0) {
                listener?.onWatchAd()
                dismiss()
            } else {
                ToastUtils.showToast("次数已用完", context)
            }
        }
        binding.ivClose.setOnClickListener {
            listener?.onClose()
            AnalyticsTracker.trackClick("素材挽留弹窗", "关闭", "")
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogExitVipWithTryTimesBinding.bind(contentView)
    }

    override fun onBeforeShow(): Boolean {
        AnalyticsTracker.pageEnter("素材挽留弹窗", "新人流程合成视频完成进入")
        refreshContent()
        return super.onBeforeShow()
    }

    private fun refreshContent() {
        // If the path is empty or the file is not valid, the preview, count text and dimming are
        // all skipped, and the layout defaults stay.
        if (!StringUtils.isEmpty(videoFilePath) && FileUtils.isFileValid(videoFilePath)) {
            binding.videoView.setVideoPath(videoFilePath)
            binding.videoView.setAutoPlay(true)
            binding.tvTryTimes.setText("（剩余${tryTimes}次）")
            // For example, tryTimes 0 gives alpha 0.3 to mark the ad option as used up, while 2
            // keeps it fully opaque.
            binding.llWatchAd.alpha = if (tryTimes > 0) 1f else 0.3f
        }
    }

    override fun onBeforeDismiss(): Boolean {
        binding.videoView.release()
        listener?.onDismiss()
        return super.onBeforeDismiss()
    }

}
