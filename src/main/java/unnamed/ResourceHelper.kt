package unnamed

/** Lets go of what the editor's helpers hold when it closes: the decoded pictures' cache. */
object ResourceHelper {
    fun release() = BitmapManager.clear()
}
