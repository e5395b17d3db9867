/*
 * Shows a rating prompt with encourage, feedback and close actions, logging a popup-show event
 * once its view is built and a click event for each button. Callers register the encourage and
 * complaint listeners before the user taps. Each of those taps runs its listener, logs, then
 * dismisses, while close dismisses before logging.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quaronia.finevideo.R
import unnamed.AnalyticsTracker
import unnamed.DimensionConverter

/**
 * 评价弹窗
 */
class AssessmentDialog(activity: Activity) : BaseDialog(activity) {


    /**
     * Both listeners are optional; with none set, a tap still logs and closes the dialog.
     */
    private var encourageClickListener: View.OnClickListener? = null
    private var complaintClickListener: View.OnClickListener? = null
    override val layoutId: Int
        get() = R.layout.layout_dialog_scope_info

    override fun initView(rootView: View) {
        findViewById<TextView>(R.id.tv_mark).setOnClickListener(this::onEncourageClick)
        findViewById<TextView>(R.id.tv_feedback).setOnClickListener(this::onFeedbackClick)
        findViewById<ImageView>(R.id.tv_cancel).setOnClickListener(this::onCloseClick)
        // The header image's animated drawable starts as soon as the view is created.
        val drawable = findViewById<ImageView>(R.id.iv_heard).drawable
        (drawable as Animatable).start()
        AnalyticsTracker.trackPopupShow("鼓励/吐槽弹窗", "设置页")
    }

    /**
     * With centered gravity, a negative y lifts the window 55dp above the screen center.
     */
    override fun getYOffset() = DimensionConverter.dp2px(-55f)

    fun setEncourageClickListener(listener: View.OnClickListener?) {
        this.encourageClickListener = listener
    }

    fun getEncourageClickListener(): View.OnClickListener? = encourageClickListener

    fun setComplaintClickListener(listener: View.OnClickListener?) {
        this.complaintClickListener = listener
    }

    fun getComplaintClickListener(): View.OnClickListener? = complaintClickListener

    private fun onEncourageClick(view: View) {
        encourageClickListener?.onClick(view)
        AnalyticsTracker.trackPopupClick("鼓励/吐槽弹窗", "鼓励按钮", null)
        dismiss()
    }

    private fun onFeedbackClick(view: View) {
        complaintClickListener?.onClick(view)
        AnalyticsTracker.trackPopupClick("鼓励/吐槽弹窗", "吐槽按钮", null)
        dismiss()

    }

    /**
     * Close has no caller listener, only dismissal and tracking.
     */
    private fun onCloseClick(view: View) {

        dismiss()
        AnalyticsTracker.trackPopupClick("鼓励/吐槽弹窗", "关闭按钮", null)
    }
}
