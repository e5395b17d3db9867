/*
 * Base for dialogs built from a layout resource: subclasses supply layoutId and initView. onCreate
 * inflates the layout, applies window sizing, runs initView, then wires the shared commit and
 * close buttons. Callers register a confirm click listener and a Boolean close callback, and both
 * buttons run their hook and then dismiss unless dismissOnClick is false. The show and dismiss
 * helpers skip the call when the host activity is finishing or destroyed.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.quaronia.finevideo.R
import io.reactivex.functions.Consumer
import unnamed.AppSettings

abstract class BaseDialog(private val mActivity: Activity) : AppCompatDialog(mActivity) {

    private var confirmClickListener: View.OnClickListener? = null
    private var confirmCallback: Consumer<Boolean>? = null
    /**
     * When false, the shared buttons only run their hooks, leaving dismissal to the subclass.
     */
    private var dismissOnClick = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A zero layoutId skips everything below, so there is no content, no window layout, no
        // initView call and no button wiring.
        if (layoutId != 0) {
            val rootView =
                LayoutInflater.from(context).inflate(layoutId, null) // 这里layoutId是子类返回的
            setContentView(rootView)
            setWindowLayout()
            initView(rootView)
            // Runs after setContentView because both lookups need the inflated tree; the safe
            // calls tolerate layouts that lack either button id.
            bindButtons()
            if (AppSettings.shouldBlockScreenCapture()) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }


    fun setOnConfirmClickListener(clickListener: View.OnClickListener): BaseDialog {
        confirmClickListener = clickListener
        return this
    }


    fun setOnConfirmCallback(clickListener: Consumer<Boolean>): BaseDialog {
        confirmCallback = clickListener
        return this
    }

    fun setConfirmClickListener(confirmClickListener: View.OnClickListener?) {
        this.confirmClickListener = confirmClickListener
    }

    fun setDismissOnClick(dismissOnClick: Boolean): BaseDialog {
        this.dismissOnClick = dismissOnClick
        return this
    }

    fun getConfirmClickListener(): View.OnClickListener? = confirmClickListener

    abstract val layoutId: Int

    /**
     * The view of the id in the content, or null; typed like the platform's lookup, so subclasses
     * that know their layout read it without a null check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<View>(id) as T

    abstract fun initView(rootView: View)

    /**
     * Pixel offset from center that setWindowLayout uses as the window's y; positive values move
     * the dialog down.
     */
    open fun getYOffset(): Int = 0

    private fun bindButtons() {
        findViewById<View>(R.id.dialog_commit_btn)?.setOnClickListener(this::onCommitClick)
        findViewById<View>(R.id.dialog_close_btn)?.setOnClickListener(this::onCloseClick)
    }

    fun showSafely() {
        if (!isShowing && !mActivity.isFinishing && !mActivity.isDestroyed) {
            show()
        }
    }

    fun dismissSafely() {
        if (isShowing && !mActivity.isFinishing && !mActivity.isDestroyed) {
            dismiss()
        }
    }

    private fun onCommitClick(view: View) {
        confirmClickListener?.onClick(view)
        if (dismissOnClick) {
            dismissSafely()
        }
    }

    private fun onCloseClick(view: View) {
        // Close always reports true to the callback, whatever the dialog's state.
        confirmCallback?.accept(true)
        if (dismissOnClick) {
            dismissSafely()
        }
    }

    open fun setWindowLayout() {
        val window = window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        attributes.y = getYOffset()
        window.attributes = attributes
    }

}
