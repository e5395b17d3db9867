package unnamed

import com.quaronia.finevideo.http.bean.LoginResponse

/**
 * The signed-in user's settings, kept in PreferenceStore: the login token and the current user with their VIP state.
 * A VIP user gets no watermark and no ads; so does a private channel, which shows no ads.
 */
object AppSettings {
    private const val KEY_TOKEN = "UserToken"
    private const val KEY_CURRENT_USER = "KEY_CURRENT_USER"

    val instance: AppSettings get() = this

    fun getToken(): String? = PreferenceStore.getString(KEY_TOKEN)

    val isLoggedIn: Boolean get() = !getToken().isNullOrEmpty()

    /** The signed-in user, as the last login or user-detail answer gave it (BuyVipSuccessDialog updates it). */
    fun getCurrentUser(): LoginResponse? = PreferenceStore.getObject(KEY_CURRENT_USER) as? LoginResponse

    /** Keeps the user; a user-detail answer without a token leaves the stored token in place. */
    fun saveLogin(login: LoginResponse?) {
        PreferenceStore.putObject(KEY_CURRENT_USER, login)
        if (!login?.token.isNullOrEmpty()) PreferenceStore.putString(KEY_TOKEN, login?.token)
    }

    /** Forgets the token and the user (a logout). */
    fun clearLogin() {
        PreferenceStore.put(KEY_TOKEN, null)
        PreferenceStore.put(KEY_CURRENT_USER, null)
    }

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
