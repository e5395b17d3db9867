package unnamed

import android.graphics.Bitmap

/** Bitmap helpers. */
object BitmapUtils {

    /** The bitmap scaled to width x height; the source is recycled when asked and not itself returned. */
    fun scaleBitmap(source: Bitmap, width: Int, height: Int, recycle: Boolean): Bitmap {
        val scaled = Bitmap.createScaledBitmap(source, width, height, true)
        if (recycle && scaled !== source) source.recycle()
        return scaled
    }
}
