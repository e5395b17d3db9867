package unnamed

import android.app.Activity
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * Compresses a picked picture with Luban before it goes into the template, as a JPEG in the app's cache; the listener
 * hears the start, then the new file or the error, on the main thread.
 */
object ImageFileHelper {
    fun addImage(activity: Activity, path: String, listener: OnCompressListener) {
        val folder = File(activity.cacheDir, "compress")
        folder.mkdirs()
        Luban.with(activity).load(path).setTargetDir(folder.path).setCompressListener(listener).launch()
    }
}
