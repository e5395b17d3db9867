package unnamed

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Watches the editing screen's window for the soft keyboard: when the window's visible frame shrinks or grows back
 * (utilcode's KeyboardUtils measures it on every layout pass), the callback set here hears the keyboard's height and
 * the screen's orientation. A screen detaches its callback while paused; release stops the watching.
 */
class EditHelper(private val activity: Activity) {
    private var callback: ActivityCallback? = null
    private var watching = true

    init {
        KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
            callback?.onKeyboardHeightChanged(height, activity.resources.configuration.orientation)
        }
    }

    fun setCallback(callback: ActivityCallback?) {
        this.callback = callback
    }

    /** Ends the page: the watching stops and the screen finishes. */
    fun onPageFinish() {
        release()
        activity.finish()
    }

    fun release() {
        callback = null
        if (watching) {
            watching = false
            KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
        }
    }
}

/** Other names of EditHelper, as pieces of the editor named it. */
typealias ArtisanController = EditHelper
typealias ActivityCallbackHelper = EditHelper
