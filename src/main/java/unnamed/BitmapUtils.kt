package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Bitmap helpers. */
object BitmapUtils {

    /** The bitmap scaled to width x height; the source is recycled when asked and not itself returned. */
    fun scaleBitmap(source: Bitmap, width: Int, height: Int, recycle: Boolean): Bitmap {
        val scaled = Bitmap.createScaledBitmap(source, width, height, true)
        if (recycle && scaled !== source) source.recycle()
        return scaled
    }

    /** What the view shows now, drawn at its laid-out size; null before it has a size. */
    fun fromView(view: View?): Bitmap? {
        if (view == null || view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
