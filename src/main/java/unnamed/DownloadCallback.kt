package unnamed

/** Told once whether a download finished. */
interface DownloadCallback {
    fun downloadSuccess(isSuccess: Boolean)
}
