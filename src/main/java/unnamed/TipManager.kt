package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils

/** Shows floating tips over the top screen, one per tag: a new one under a tag replaces the old. */
object TipManager {
    private class Tip(val activity: Activity, val view: View)

    private val tips = HashMap<String, Tip>()

    fun show(tag: String, view: View, params: WindowManager.LayoutParams) {
        dismiss(tag)
        val activity = ActivityUtils.getTopActivity() ?: return
        activity.windowManager.addView(view, params)
        tips[tag] = Tip(activity, view)
    }

    /** A text tip at the screen's right edge. */
    fun showText(text: String, tag: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        show(tag, TipWindow.createView(LayoutInflater.from(activity), text),
            TipWindow.createParams(activity, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun isShowing(tag: String): Boolean = tips.containsKey(tag)

    fun dismiss(tag: String) {
        val tip = tips.remove(tag) ?: return
        if (!tip.activity.isDestroyed) tip.activity.windowManager.removeViewImmediate(tip.view)
    }
}
