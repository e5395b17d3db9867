package unnamed

/** Where the completed page was opened from, as its "videoCompletedFrom" extra tells it. */
object CompletedFromConstants {
    private const val FROM_VIDEO_EDIT = 1

    fun getFromVideoEdit(): Int = FROM_VIDEO_EDIT
}
