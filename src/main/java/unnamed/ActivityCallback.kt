package unnamed

/**
 * What the editing screen hears from its EditHelper: the soft keyboard's height (0 once it closes) with the screen's
 * orientation, plus the screen's own hooks for opening the image picker and syncing from the detector.
 */
interface ActivityCallback {
    fun syncFromDetector(b: Boolean)

    fun openImageSelector(b: Boolean)

    /** height: the keyboard's height in pixels, 0 when it is hidden; orientation: Configuration.ORIENTATION_*. */
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}

/** Another name of ActivityCallback (one piece of the editor named it so); it adds nothing. */
interface ArtisanNative : ActivityCallback
