/*
 * Gets the input method service from whichever context is passed and asks it to hide or show the
 * keyboard for one view; whether it is showing is read through the utilcode KeyboardUtils helper
 * instead.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils

/** Shows and hides the soft keyboard. */
object KeyboardHelper {
    private fun inputMethods(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Hides the keyboard that the focused view opened; does nothing without one. */
    fun hideKeyboard(context: Context, focused: View?) {
        focused?.let { hideSoftInput(context, it) }
    }

    fun hideSoftInput(context: Context, view: View) {
        // The flag 0 puts no condition on hiding, and the view's window token tells the service
        // which window's keyboard to close.
        inputMethods(context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftInput(context: Context, editText: EditText) {
        // Focus comes first because the input method shows only for the view that holds focus.
        editText.requestFocus()
        inputMethods(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun isSoftInputShown(activity: Activity): Boolean = KeyboardUtils.isSoftInputVisible(activity)
}
