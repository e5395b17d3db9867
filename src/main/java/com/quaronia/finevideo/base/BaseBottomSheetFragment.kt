/*
 * Base of the bottom sheets built from a layout resource: onCreateView inflates getLayoutId (kept as
 * getRootView), onViewCreated runs onInitView. getDialogStyle picks the sheet's theme, the title
 * texts label the dialog, and every listener added with addDismissListener runs when the sheet goes.
 */
package com.quaronia.finevideo.base

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /** Called once when the sheet is dismissed. */
    abstract class OnDismissListener {
        abstract fun dismiss()
    }

    private var rootView: View? = null
    private val dismissListeners = ArrayList<OnDismissListener>()

    abstract fun getLayoutId(): Int
    abstract fun onInitView()
    open fun getTitleText(): String? = null
    open fun getSubtitleText(): String? = null
    open fun getDialogStyle(): Int = 0

    fun getRootView(): View? = rootView
    fun getHostActivity(): Activity? = activity

    fun addDismissListener(listener: OnDismissListener) {
        dismissListeners.add(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getDialogStyle() != 0) setStyle(DialogFragment.STYLE_NORMAL, getDialogStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setTitle(listOfNotNull(getTitleText(), getSubtitleText()).joinToString(" "))
        onInitView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListeners.toList().forEach { it.dismiss() }
    }
}
