package unnamed

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import com.quaronia.finevideo.utils.FileUtils
import java.io.File

/**
 * The text fonts of the editor: where the font downloaded from a URL is (PreferenceStore keeps it by URL) and its
 * download with OkDownload into the app's font folder, whose end records the file's path, or forgets it on an error.
 */
object FontDownloader {
    fun getFontPath(url: String): String? = PreferenceStore.getLocalPath(url)

    fun download(url: String) {
        val task = DownloadTask.Builder(url, File(FileUtils.getFontFilePath(url.substring(url.lastIndexOf('/') + 1)))).build()
        task.enqueue(object : DownloadListener2() {
            override fun taskStart(task: DownloadTask) {}

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                val file = task.file
                if (cause == EndCause.COMPLETED && file != null && file.exists()) {
                    PreferenceStore.saveFontPath(url, file.path)
                } else if (cause == EndCause.ERROR) {
                    PreferenceStore.removeFontPath(url)
                }
            }
        })
    }
}
