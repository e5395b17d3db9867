package unnamed

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts, from a text or a string resource. ToastUtils and ToastUtil are other names of it. */
object ToastUtils2 {
    /** Shows nothing without a context or for an empty text. */
    fun show(text: String?, context: Context?) {
        if (context == null || text.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    fun show(@StringRes resId: Int, context: Context?) = show(context?.getString(resId), context)

    fun showToast(text: String?, context: Context?) = show(text, context)

    fun showToast(@StringRes resId: Int, context: Context?) = show(resId, context)

    fun showToastRes(@StringRes resId: Int, context: Context?) = show(resId, context)
}

typealias ToastUtils = ToastUtils2

typealias ToastUtil = ToastUtils2
