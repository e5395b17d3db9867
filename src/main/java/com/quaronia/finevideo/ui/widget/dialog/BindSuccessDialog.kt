/*
 * Shows a bind-success dialog with no setup of its own, sized like the bind prompt at screen width
 * minus 50dp and centered on a transparent background.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.quaronia.finevideo.R
import unnamed.DimensionConverter

class BindSuccessDialog(activity: Activity) : BaseDialog(activity) {

    override val layoutId: Int
        get() = R.layout.dialog_bind_success

    override fun setWindowLayout() {
        window?.setBackgroundDrawable(ColorDrawable())
        window?.attributes?.apply {
            width = DimensionConverter.getScreenWidth() - DimensionConverter.dp2px(50f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }.let {
            window?.attributes = it
        }
    }

    /**
     * Left empty, so any shared commit or close buttons in the layout keep the default behavior of
     * dismissing on tap.
     */
    override fun initView(rootView: View) {

    }

}
