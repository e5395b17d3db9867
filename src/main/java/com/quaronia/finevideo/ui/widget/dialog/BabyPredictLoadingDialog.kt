/*
 * Shows a loading popup whose image spins for as long as it is visible. WO0 binds the content view
 * and builds the animator, Czw logs a show event and starts it, and Z14FQ cancels it before
 * deferring to the superclass. WO0 must run before Czw, or the animator is still null and nothing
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
        m(BXJ(R.layout.dialog_baby_predict_loading))
        f(0)
        Q(false)
        c(false)
    }

    override fun Czw(): Boolean {
        AnalyticsTracker.trackPopupShow("上传正脸照提示弹窗", "新人流程合成视频完成进入")
        rotationAnimator?.start()
        return super.Czw()
    }

    override fun WO0(contentView: View) {
        super.WO0(contentView)
        mBinding = DialogBabyPredictLoadingBinding.bind(contentView)
        // One full turn per second at constant speed, restarting endlessly until Z14FQ cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(mBinding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
        }

    }

    override fun Z14FQ(): Boolean {
        rotationAnimator?.cancel()
        return super.Z14FQ()
    }

}
