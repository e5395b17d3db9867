package unnamed

/** Helpers of the app's own ads (AdInfo). */
object AdHelper {
    /** The picture to show: the first non-empty one of the list, else the single picture. */
    fun pickImageUrl(urls: List<String>?, url: String?): String? = urls?.firstOrNull { it.isNotEmpty() } ?: url

    /** Counts a click of the ad with this statistics id. */
    fun reportAdClick(statAdId: String?) {
        ActivityTracker.trackClick("广告", "点击", statAdId ?: "")
    }
}
