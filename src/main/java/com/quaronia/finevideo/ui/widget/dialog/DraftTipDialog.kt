/*
 * Shows a two-button dialog whose title and button labels come from the constructor. Each button
 * passes the click to its own optional listener and then always dismisses the dialog, so a null
 * listener makes that button only close the dialog.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.quaronia.finevideo.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DraftTipDialog(
    activity: Activity,
    val title: String,
    private val leftBtn: String,
    private val rightBtn: String,
    private val leftListener: View.OnClickListener?,
    private val rightListener: View.OnClickListener?
) : BaseDialog(activity) {

    /** The same dialog with each button's action given as a function. */
    constructor(activity: Activity, title: String, left: String, right: String, leftClick: (View) -> Unit, rightClick: (View) -> Unit) :
        this(activity, title, left, right, View.OnClickListener(leftClick), View.OnClickListener(rightClick))

    override val layoutId: Int get() {
        return R.layout.dialog_draft_tip_layout
    }

    override fun initView(contentView: View) {
        // The TextViews are looked up without a null check, so the layout must contain tv_title,
        // tv_left and tv_right, or these calls fail.
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_right).text = rightBtn
        findViewById<TextView>(R.id.tv_left).text = leftBtn
        findViewById<TextView>(R.id.tv_right).setOnClickListener { onRightClick(it) }
        findViewById<TextView>(R.id.tv_left).setOnClickListener {  onLeftClick(it)}
    }

    @SensorsDataInstrumented
    private fun onRightClick(v:View){
        // The listener runs before dismiss, so it can still act while the dialog is showing.
        rightListener?.onClick(v)
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onLeftClick(v:View){
        leftListener?.onClick(v)
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
