/*
 * Confirmation popup shown when leaving while a template is still being made. The body text
 * depends on isFaceTemplate. Both buttons first log an analytics click; "leave" then runs
 * exitCallback, dismisses and finishes the host activity, while "look again" only dismisses. onBeforeShow
 * logs an exposure event before deferring to the superclass.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogExitTemplateMakingBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker

/**
 * 素材制作中途退出确认弹窗
 */
class ExitTemplateMakingDialog(
    private val activity: Activity,
    private val isFaceTemplate: Boolean,
    private val exitCallback: () -> Unit
) : BasePopupWindow(activity) {

    /**
     * Assigned only in onViewCreated from the inflated content view; the listeners in init read it, so onViewCreated
     * must already have run during the setup calls above them.
     */
    private lateinit var binding: DialogExitTemplateMakingBinding

    init {
        setContentView(createPopupById(R.layout.dialog_exit_template_making))
        setBackPressEnable(true)
        setOutSideDismiss(false)

        binding.tvExit.setOnClickListener {
            AnalyticsTracker.trackPopupClick(
                "素材制作中终止弹窗", "离开", null, "",
                AnalyticsTracker.getTrackSource()
            )
            // The callback runs before dismiss and finish, so the caller still has a live activity
            // when it reacts to the exit.
            exitCallback.invoke()
            dismiss()
            activity.finish()
        }
        binding.tvDismiss.setOnClickListener {
            AnalyticsTracker.trackPopupClick(
                "素材制作中终止弹窗", "再看看", null, "",
                AnalyticsTracker.getTrackSource()
            )
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogExitTemplateMakingBinding.bind(contentView)
        if (isFaceTemplate) {
            binding.tvContent.text = "你的换装视频即将制作完成"
        } else {
            binding.tvContent.text = "你的换装照即将制作完成"
        }
    }

    override fun onBeforeShow(): Boolean {
        AnalyticsTracker.trackPopupExpose("素材制作中终止弹窗", "", AnalyticsTracker.getTrackSource())
        return super.onBeforeShow()
    }

}
