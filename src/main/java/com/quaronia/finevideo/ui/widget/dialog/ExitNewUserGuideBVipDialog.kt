/*
 * Shows a popup that tries to keep the user from leaving a finished result. It shows that result,
 * which is a video for face templates and an image otherwise, and offers a button to open
 * membership and a button to give up. Each choice calls the matching ExitDialogListener method,
 * sends a click event and then calls dismiss. The onBeforeShow override sends the show event and loads the
 * media. The onBeforeDismiss override releases the player and calls onDismiss, so a listener gets onOpenVip
 * or onGiveUp first and then onDismiss through that path. binding is assigned only in onViewCreated, so onViewCreated
 * must have run before init reads it.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogExitNewUserGuideBVipBinding
import com.quaronia.finevideo.utils.FileUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker
import unnamed.ExitDialogListener
import unnamed.ImageLoader
import unnamed.isTextEmpty

class ExitNewUserGuideBVipDialog(
    context: Context,
    private val videoFilePath: String,
    private val isFromNewUserGuide: Boolean,
    private val listener: ExitDialogListener?,
    private val isFaceTemplate: Boolean = true
) : BasePopupWindow(context) {
    private lateinit var binding: DialogExitNewUserGuideBVipBinding

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogExitNewUserGuideBVipBinding.bind(contentView)
    }

    init {
        setContentView(createPopupById(R.layout.dialog_exit_new_user_guide_b_vip))
        setOverlayNavigationBar(true)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // The description changes only in the word for the media type: video when isFaceTemplate
        // is true and photo otherwise.
        binding.tvDesc.text = if (isFaceTemplate) {
            "放弃视频中美好和特别的自己\n放弃发布超多点赞的朋友圈"
        } else {
            "放弃照片中美好和特别的自己\n放弃发布超多点赞的朋友圈"
        }
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(v:View){
        listener?.onOpenVip()
        // Analytics uses a separate popup name and source when the dialog is reached from the
        // new-user flow. Otherwise the source is empty.
        if (isFromNewUserGuide) {
            AnalyticsTracker.trackPopupClick(
                "新人流程视频挽留弹窗",
                "开通会员",
                "新人流程合成视频完成进入"
            )
        } else {
            AnalyticsTracker.trackPopupClick("素材挽留弹窗", "开通会员", "")
        }
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    @SensorsDataInstrumented
    private fun onCancelClick(v: View) {
        listener?.onGiveUp()
        if (isFromNewUserGuide) {
            AnalyticsTracker.trackPopupClick(
                "新人流程视频挽留弹窗",
                "狠心放弃",
                "新人流程合成视频完成进入"
            )
        } else {
            AnalyticsTracker.trackPopupClick("素材挽留弹窗", "狠心放弃", "")
        }
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun loadMedia() {
        // Nothing is loaded when the path is empty or the file is missing. Both views then keep
        // whatever visibility the layout gives them.
        if (!videoFilePath.isTextEmpty() && FileUtils.isFileExists(
                videoFilePath
            )
        ) {
            // The same path is treated as a video for face templates and as an image otherwise.
            // Only the matching view is made visible.
            if (isFaceTemplate) {
                binding.videoView.setVideoPath(videoFilePath)
                binding.videoView.setAutoPlay(true)
                binding.videoView.setVisibility(View.VISIBLE)
                binding.ivCover.visibility = View.GONE
            } else {
                ImageLoader.loadImage(getContext(), videoFilePath, binding.ivCover)
                binding.ivCover.visibility = View.VISIBLE
                binding.videoView.setVisibility(View.GONE)
            }

        }
    }

    override fun onBeforeShow(): Boolean {
        if (isFromNewUserGuide) {
            AnalyticsTracker.trackPopupShow(
                "新人流程视频挽留弹窗",
                "新人流程合成视频完成进入"
            )
        } else {
            // Outside the new-user flow, the show event still passes the same source string as the
            // new-user branch. Click events in that case use an empty source.
            AnalyticsTracker.trackPopupShow("素材挽留弹窗", "新人流程合成视频完成进入")
        }
        loadMedia()
        return super.onBeforeShow()
    }

    override fun onBeforeDismiss(): Boolean {
        // The player is released on every call, even if no video was loaded. onDismiss runs after
        // the release and before the base class handles the call.
        binding.videoView.releasePlayer()
        listener?.onDismiss()
        return super.onBeforeDismiss()
    }
}
