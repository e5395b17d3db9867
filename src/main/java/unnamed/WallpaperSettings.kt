package unnamed

/**
 * The static live wallpaper's settings, kept on the device in PreferenceStore: the image file it shows (empty while
 * none is chosen) and whether the floating ball shows over it (on unless turned off).
 */
object WallpaperSettings {
    private const val KEY_IMAGE_PATH = "key_wallpaper_image_path"
    private const val KEY_FLOAT_BALL_ENABLED = "key_wallpaper_float_ball_enabled"

    var imagePath: String
        get() = PreferenceStore.getString(KEY_IMAGE_PATH).orEmpty()
        set(value) = PreferenceStore.putString(KEY_IMAGE_PATH, value)

    var isFloatBallEnabled: Boolean
        get() = PreferenceStore.getBoolean(KEY_FLOAT_BALL_ENABLED, true)
        set(value) = PreferenceStore.putBoolean(KEY_FLOAT_BALL_ENABLED, value)
}
