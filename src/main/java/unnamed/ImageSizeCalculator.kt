package unnamed

import android.content.res.Resources

/** Sizes of pictures on screen. */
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
}
