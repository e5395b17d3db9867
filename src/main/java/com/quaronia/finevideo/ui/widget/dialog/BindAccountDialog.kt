/*
 * Asks the user to bind an account, with a confirm button that opens login and an optional cancel.
 * Dismissal by outside touch, the back key and the shared button handler is all turned off. The
 * dialog therefore stays up after login starts and closes only through cancel, which appears only
 * when the stored flag is true.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.activity.LoginActivity
import unnamed.DimensionConverter
import unnamed.PreferenceStore

class BindAccountDialog(
    private val activity: Activity,
    private val onClickCancel: (() -> Unit)? = null
) : BaseDialog(activity) {

    override val layoutId: Int
        get() = R.layout.dialog_bind_account

    override fun initView(rootView: View) {
        // 禁止点击空白关闭弹窗
        setCanceledOnTouchOutside(false)
        // 系统返回按钮无法返回
        setCancelable(false)
        setDismissOnClick(false)

        val showBindAccountCancel = PreferenceStore.getBoolean("showBindAccountCancel", false)
        findViewById<TextView>(com.quaronia.base.R.id.tv_content)?.text = Html.fromHtml("账户绑定成功后，可在其他设备用该账户<font color=\"#FF7D00\">享受权益 </font>哦")
        // The flag defaults to false, so without a stored value the cancel button stays hidden.
        findViewById<TextView>(R.id.dialog_close_btn)?.isVisible = showBindAccountCancel

        setOnConfirmClickListener {
            onBindClick(it)
        }
        setOnConfirmCallback {
            onBindConfirmed(it)
        }
    }

    override fun setWindowLayout() {
        window?.setBackgroundDrawable(ColorDrawable())
        window?.attributes?.apply {
            // Width is the screen width minus 50dp, e.g. 1080px at density 3 gives 930px.
            width = DimensionConverter.getScreenWidth() - DimensionConverter.dp2px(50f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }.let {
            window?.attributes = it
        }
    }

    private fun onBindConfirmed(isCancel: Boolean) {
        if (!activity.isDestroyed && !activity.isFinishing) {
            // Cancel runs the caller's hook and closes only while the activity is still alive.
            onClickCancel?.invoke()
            dismiss()
        }
    }

    private fun onBindClick(view: View) {
        if (!activity.isDestroyed && !activity.isFinishing) {
            LoginActivity.start(activity)
        }
    }
}
