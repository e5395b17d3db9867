package com.quaronia.finevideo.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/**
 * Picks photos for the template editor. A screen makes one EasyPhoto with the callback that takes the picked
 * files; selectImage and refresh open the app's picker (SelectMaterialActivity) for a result and hand each photo
 * picked there, in order, to the callback set last, while the asking screen (owner) still lives. A photo much
 * larger than the template (width × height) is handed on halved until it just covers it, as a JPEG in the cache
 * folder.
 */
class EasyPhoto {
    private var callback: ((File) -> Unit)? = null

    fun setCallback(callback: (File) -> Unit): EasyPhoto {
        this.callback = callback
        receiver = WeakReference(this)
        return this
    }

    companion object {
        private var receiver: WeakReference<EasyPhoto>? = null
        private val requests = AtomicInteger()

        /** Picks one photo again for the slot being edited. */
        fun refresh(activity: ComponentActivity, owner: LifecycleOwner, width: Int, height: Int) =
            selectImage(activity, owner, 1, width, height)

        /** Opens the picker for up to count photos. */
        fun selectImage(activity: ComponentActivity, owner: LifecycleOwner, count: Int, width: Int, height: Int) {
            val target = receiver?.get() ?: return
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register(
                "easy_photo_" + requests.incrementAndGet(), ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                @Suppress("UNCHECKED_CAST")
                val picked = result.data?.getSerializableExtra("localFiles") as? List<LocalFile> ?: emptyList()
                if (result.resultCode == Activity.RESULT_OK && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    picked.mapNotNull { it.path }
                        .forEach { target.callback?.invoke(fitted(activity, File(it), width, height)) }
                }
            }
            launcher.launch(Intent(activity, SelectMaterialActivity::class.java).putExtra("max", count))
        }

        private fun fitted(activity: Activity, file: File, width: Int, height: Int): File {
            if (width <= 0 || height <= 0) return file
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            var sample = 1
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
            if (sample == 1) return file
            val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: return file
            val out = File(File(activity.cacheDir, "easy_photo").apply { mkdirs() }, file.nameWithoutExtension + ".jpg")
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            bitmap.recycle()
            return out
        }
    }
}
