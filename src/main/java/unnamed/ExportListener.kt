package unnamed

import com.quaveren.demonvideo.TranscodeTask

/** What a transcode reports, from its worker thread: start, progress in percent, then completion or failure. */
interface ExportListener {
    fun onStarted(task: TranscodeTask?)
    fun onProgress(task: TranscodeTask?, progress: Int)
    fun onCompleted(task: TranscodeTask?)
    fun onFailed(task: TranscodeTask?)
}
