package unnamed

import android.graphics.BitmapFactory
import com.quaronia.finevideo.AppContext

/** The pixel size of a picture resource, as its file holds it (no density scaling): [width, height]. */
object ImageSizeUtils {
    fun getResourceSize(resId: Int): IntArray {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inScaled = false
        }
        BitmapFactory.decodeResource(AppContext.getAppContext().resources, resId, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }
}

/** Another name of ImageSizeUtils.getResourceSize. */
object DrawableSizeUtils {
    fun getSize(resId: Int): IntArray = ImageSizeUtils.getResourceSize(resId)
}
