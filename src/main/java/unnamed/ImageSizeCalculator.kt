package unnamed

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.BarUtils

/** Fits a toolbar under a transparent status bar. */
object ImageSizeCalculator {
    /** Pads the toolbar below the status bar; unless keepHeight, its height grows by as much. */
    fun adaptToolbar(activity: Activity, toolbar: Toolbar, keepHeight: Boolean) {
        val statusBar = BarUtils.getStatusBarHeight()
        toolbar.setPadding(toolbar.paddingLeft, toolbar.paddingTop + statusBar, toolbar.paddingRight, toolbar.paddingBottom)
        if (!keepHeight && toolbar.layoutParams != null && toolbar.layoutParams.height > 0) {
            toolbar.layoutParams.height += statusBar
        }
    }

    fun fitToolbar(activity: Activity, toolbar: Toolbar, keepHeight: Boolean) = adaptToolbar(activity, toolbar, keepHeight)
}
