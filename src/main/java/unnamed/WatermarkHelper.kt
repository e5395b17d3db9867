package unnamed

import android.graphics.BitmapFactory
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import java.io.File

/** The file of the logo that a render by a user without the watermark-free right carries (written once). */
object WatermarkHelper {
    /** The logo's PNG in the app's files, or null when it can't be written. */
    fun getWatermarkPath(): String? {
        val context = AppContext.getAppContext()
        val file = File(File(context.filesDir, "watermark"), "ic_video_mark_logo.png")
        if (!file.exists()) {
            val options = BitmapFactory.Options().apply { inScaled = false }
            val logo = BitmapFactory.decodeResource(context.resources, R.drawable.ic_video_mark_logo, options)
                ?: return null
            val saved = BitmapManager.saveBitmap(logo, file.path)
            logo.recycle()
            if (!saved) return null
        }
        return file.path
    }
}
