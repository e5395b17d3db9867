package unnamed

import android.app.Activity
import android.content.res.Resources
import com.blankj.utilcode.util.ImageUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.IOException

/**
 * Compresses a picked picture before it goes into the template: decoded at about the screen's size, turned upright by
 * its EXIF rotation and written as a JPEG in the app's cache; the listener hears the start, then the new file or the
 * error, on the main thread.
 */
object ImageFileHelper {
    fun addImage(activity: Activity, path: String, listener: OnCompressListener) {
        listener.onStart()
        val folder = File(activity.cacheDir, "compress")
        Observable.fromCallable { compress(path, folder) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onSuccess(it) }, { listener.onError(it) })
    }

    private fun compress(path: String, folder: File): File {
        val screen = Resources.getSystem().displayMetrics
        var bitmap = BitmapManager.decodeFile(path, screen.widthPixels, screen.heightPixels)
            ?: throw IOException("不是图片: $path")
        val degree = ImageUtils.getRotateDegree(path)
        if (degree > 0) bitmap = ImageUtils.rotate(bitmap, degree, bitmap.width / 2f, bitmap.height / 2f, true)
        val file = File(folder, "${System.currentTimeMillis()}_${File(path).nameWithoutExtension}.jpg")
        val saved = BitmapManager.saveBitmap(bitmap, file.path)
        bitmap.recycle()
        if (!saved) throw IOException("写入失败: ${file.path}")
        return file
    }
}
