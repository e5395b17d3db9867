package unnamed

import android.app.Activity
import android.content.res.Resources
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.BarUtils

/** Sizes of pictures on screen, and a toolbar fitted under a transparent status bar. */
object ImageSizeCalculator {

    /**
     * The largest width x height box of the picture's aspect (imageWidth:imageHeight) that fits in
     * the screen's width and in maxHeight, each less marginDp on both sides.
     */
    fun calculateSize(maxHeight: Int, imageWidth: Int, imageHeight: Int, marginDp: Float): IntArray {
        val margin = DensityUtil.dp2px(marginDp) * 2
        val boxWidth = (Resources.getSystem().displayMetrics.widthPixels - margin).coerceAtLeast(1)
        val boxHeight = (maxHeight - margin).coerceAtLeast(1)
        val scale = minOf(boxWidth.toFloat() / imageWidth, boxHeight.toFloat() / imageHeight)
        return intArrayOf((imageWidth * scale).toInt(), (imageHeight * scale).toInt())
    }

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
