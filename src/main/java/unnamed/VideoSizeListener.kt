package unnamed

/** Hears the size of the video a player view plays. */
interface VideoSizeListener {
    fun onVideoSizeChanged(width: Int, height: Int)
}
