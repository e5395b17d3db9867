package unnamed

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.BarUtils
import com.quaronia.finevideo.ui.widget.TemplateImageView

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

    fun captureView(view: View?): Bitmap? = BitmapUtils.fromView(view)

    /**
     * Writes to path the slot's picture as the template's asset: its image through the slot's base
     * and user matrices onto a bitmap of the asset's size.
     */
    fun calculate(view: TemplateImageView, path: String): Boolean {
        val drawable = view.drawable ?: return false
        val bitmap = Bitmap.createBitmap(
            view.templateWidth.toInt().coerceAtLeast(1), view.templateHeight.toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val matrix = Matrix(view.baseMatrix)
        matrix.postConcat(view.transformMatrix)
        val canvas = Canvas(bitmap)
        canvas.concat(matrix)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapManager.saveBitmap(bitmap, path).also { bitmap.recycle() }
    }
}
