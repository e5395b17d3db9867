/*
 * Shows a loading popup whose image spins for as long as it is visible. onViewCreated binds the content view
 * and builds the animator, onBeforeShow logs a show event and starts it, and onBeforeDismiss cancels it before
 * deferring to the superclass. onViewCreated must run before onBeforeShow, or the animator is still null and nothing
 * spins.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogBabyPredictLoadingBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker

class BabyPredictLoadingDialog(context: Context) : BasePopupWindow(context) {
    private lateinit var mBinding: DialogBabyPredictLoadingBinding
    private var rotationAnimator: ObjectAnimator? = null

    init {
        setContentView(createPopupById(R.layout.dialog_baby_predict_loading))
        setBackgroundColor(0)
        setOutSideDismiss(false)
        setBackPressEnable(false)
    }

    override fun onBeforeShow(): Boolean {
        AnalyticsTracker.trackPopupShow("上传正脸照提示弹窗", "新人流程合成视频完成进入")
        rotationAnimator?.start()
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = DialogBabyPredictLoadingBinding.bind(contentView)
        // One full turn per second at constant speed, restarting endlessly until onBeforeDismiss cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(mBinding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
        }

    }

    override fun onBeforeDismiss(): Boolean {
        rotationAnimator?.cancel()
        return super.onBeforeDismiss()
    }

}
