/*
 * The same dialog scaffold as the layout-id base, except that the content comes from the
 * ViewBinding type named as the subclass's type argument. That binding is inflated lazily by
 * reflection the first time binding is read. onCreate sets its root, sizes the window, runs
 * initView, wires the shared commit and close buttons, and adds the secure flag when the setting
 * asks for it. The setters here return Unit, so unlike the layout-id base they cannot be chained.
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
import androidx.viewbinding.ViewBinding
import com.quaronia.finevideo.R
import io.reactivex.functions.Consumer
import java.lang.reflect.ParameterizedType
import unnamed.AppSettings

abstract class BaseVBDialog<VB : ViewBinding>(private val mActivity: Activity) :
    AppCompatDialog(mActivity) {
    private var confirmClickListener: View.OnClickListener? = null
    private var confirmCallback: Consumer<Boolean>? = null
    private var dismissOnClick = true

    // Inflates the binding class given as the subclass's type argument
    private val bindingLazy: Lazy<VB> = lazy {
        // Requires the runtime class to extend this type directly with a concrete binding class as
        // its argument, e.g. class X : BaseVBDialog<FooBinding>; otherwise the cast to
        // ParameterizedType or Class fails.
        val type = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val inflate = (type as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The generated inflate is static, so the receiver passed is ignored and the dialog's own
        // inflater builds the view without a parent.
        inflate.invoke(this, this.layoutInflater) as VB
    }

    protected val binding: VB
        get() = bindingLazy.value


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding triggers the reflective inflation.
        setContentView(binding.root)

        setWindowLayout()
        val rootView = binding.root
        initView(rootView)
        bindButtons()
        // 防录屏
        if (AppSettings.shouldBlockScreenCapture()) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }


    fun setOnConfirmClickListener(clickListener: View.OnClickListener){
        confirmClickListener = clickListener
    }


    fun setOnConfirmCallback(clickListener: Consumer<Boolean>){
        confirmCallback = clickListener
    }

    fun setConfirmClickListener(confirmClickListener: View.OnClickListener?) {
        this.confirmClickListener = confirmClickListener
    }

    fun setDismissOnClick(dismissOnClick: Boolean){
        this.dismissOnClick = dismissOnClick
    }

    fun getConfirmClickListener(): View.OnClickListener? = confirmClickListener

    // Used as the vertical window offset
    open fun getLayoutId(): Int {
        return 0
    }

    abstract fun initView(rootView: View)


    /**
     * 绑定按钮点击事件
     */
    private fun bindButtons() {
        // Needs the content view set first; ids absent from the layout leave those buttons
        // unwired.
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

    /**
     * 如果保留的是 Confirm 按钮，则默认执行 onCommitClick
     */
    private fun onCommitClick(view: View) {
        confirmClickListener?.onClick(view)
        if (dismissOnClick) {
            dismissSafely()
        }
    }

    private fun onCloseClick(view: View) {
        // The callback always gets true on close.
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
        // Defaults to 0, which keeps the dialog centered.
        attributes.y = getLayoutId()
        window.attributes = attributes
    }
}
