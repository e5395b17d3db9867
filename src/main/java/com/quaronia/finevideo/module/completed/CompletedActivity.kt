package com.quaronia.finevideo.module.completed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.module.preview.TemplatePreviewActivity
import com.quaronia.finevideo.utils.FileUtils
import java.io.File

/**
 * The finished face swap, kept: the result shows as on the preview and is copied into the gallery folder, as the
 * other completed pages keep theirs; a result that is an address is downloaded first (OkDownload, into the app's video
 * folder). A toast tells whether it was kept. Done closes the page.
 */
class CompletedActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_completed

    override fun initView(savedInstanceState: Bundle?) {
        val path = intent.getStringExtra(EXTRA_PATH) ?: ""
        TemplatePreviewActivity.showResult(this, path, intent.getBooleanExtra(EXTRA_IS_VIDEO, false))
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_done).setOnClickListener { finish() }
        if (path.startsWith("http://") || path.startsWith("https://")) download(path) else keep(File(path))
    }

    private fun download(url: String) {
        DownloadTask.Builder(url, File(FileUtils.getVideoDir(), url.substringAfterLast('/'))).build()
            .enqueue(object : DownloadListener2() {
                override fun taskStart(task: DownloadTask) {}

                override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                    val file = task.file
                    if (cause == EndCause.COMPLETED && file != null) keep(file)
                    else showToast(R.string.toast_completed_download_failed)
                }
            })
    }

    /** Copies the result into the gallery folder under a new millisecond name and asks the media scan to add it. */
    private fun keep(result: File) {
        val kept = FileUtils.getGalleryDirPath() + File.separator + System.currentTimeMillis() + "." + result.extension
        if (FileUtils.copyFile(result, kept)) {
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.parse("file://$kept")))
            showToast(R.string.toast_export_video_success)
        } else {
            showToast(R.string.toast_completed_save_failed)
        }
    }

    companion object {
        private const val EXTRA_PATH = TemplatePreviewActivity.EXTRA_PATH
        private const val EXTRA_IS_VIDEO = TemplatePreviewActivity.EXTRA_IS_VIDEO

        fun start(activity: Activity, path: String, isVideo: Boolean) {
            activity.startActivity(Intent(activity, CompletedActivity::class.java)
                .putExtra(EXTRA_PATH, path).putExtra(EXTRA_IS_VIDEO, isVideo))
        }
    }
}
