package unnamed

/**
 * The signed-in user's settings, kept in PreferenceStore: the login token and the current user with their VIP state.
 * A VIP user gets no watermark and no ads; so does a private channel, which shows no ads.
 */
object AppSettings {
    private const val KEY_TOKEN = "KEY_TOKEN"
    private const val KEY_CURRENT_USER = "KEY_CURRENT_USER"

    val instance: AppSettings get() = this

    /** The current user as BuyVipSuccessDialog updates and stores it under KEY_CURRENT_USER. */
    class CurrentUser(var vip: Int = 0, var vipExpireTime: String? = null, var vipExpireTimeStr: String? = null)

    fun getToken(): String? = PreferenceStore.getString(KEY_TOKEN)

    val isLoggedIn: Boolean get() = !getToken().isNullOrEmpty()

    fun getCurrentUser(): CurrentUser? = PreferenceStore.getObject(KEY_CURRENT_USER) as? CurrentUser

    fun isVipUser(): Boolean = getCurrentUser()?.vip == 1

    fun isWatermarkFree(): Boolean = isVipUser()

    fun isWaterMaskDisabled(): Boolean = isWatermarkFree()

    fun isAdFree(): Boolean = isVipUser() || ChannelUtil.isPrivateChannel()

    /** Whether the splash goes straight on to the ad and server config, which ad-free users skip. */
    fun isDirectAdFlow(): Boolean = !isAdFree()

    /** Screens may be captured: nothing in the app asks to block it. */
    fun shouldBlockScreenCapture(): Boolean = false

    fun getChannelName(): String = ChannelUtil.currentChannel()
}
