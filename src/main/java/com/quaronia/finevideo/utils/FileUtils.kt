package com.quaronia.finevideo.utils

import android.os.Environment
import com.quaronia.finevideo.AppContext
import java.io.File

/**
 * The app's folders (made when first asked for) and its file copies. Work files (videos being made)
 * live in the app's own storage; exports and gallery copies in the shared Pictures folder's app
 * folder, where the gallery's media scan finds them.
 */
class FileUtils {
    companion object {
        private fun dir(parent: File?, name: String): String {
            val dir = File(parent ?: AppContext.getAppContext().filesDir, name)
            dir.mkdirs()
            return dir.path
        }

        private fun appFiles(): File = AppContext.getAppContext().getExternalFilesDir(null)
            ?: AppContext.getAppContext().filesDir

        private fun pictures(): File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        /** The video player's cache folder. */
        fun ofAliyun(): String = File(AppContext.getAppContext().cacheDir, "aliyun").apply { mkdirs() }.path

        @JvmStatic
        fun getVideoDir(): String = dir(appFiles(), "video")

        @JvmStatic
        fun getExportDir(): String = dir(pictures(), "FineVideo")

        @JvmStatic
        fun getGalleryDirPath(): String = dir(pictures(), "FineVideo")

        /** Where the editor's renders are written. */
        @JvmStatic
        fun getOutputDir(): String = dir(appFiles(), "output")

        /** The file a downloaded font of that name is kept in. */
        @JvmStatic
        fun getFontFilePath(fileName: String): String = File(dir(appFiles(), "font"), fileName).path

        /** The file a downloaded music track of that name is kept in. */
        @JvmStatic
        fun getMusicFilePath(fileName: String): String = File(dir(appFiles(), "music"), fileName).path

        @JvmStatic
        fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

        /** An existing, non-empty regular file. */
        @JvmStatic
        fun isFileValid(path: String?): Boolean = isFileExists(path) && File(path!!).isFile && File(path).length() > 0

        @JvmStatic
        fun deleteFile(path: String?): Boolean = isFileExists(path) && File(path!!).delete()

        /** Copies the file to the path, making its folder; false when the source can't be read. */
        @JvmStatic
        fun copyFile(source: File, destPath: String): Boolean = try {
            source.copyTo(File(destPath), overwrite = true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        @JvmStatic
        fun copyFile(source: File, dest: File): Boolean = copyFile(source, dest.path)
    }
}
