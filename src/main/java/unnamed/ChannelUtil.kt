package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.quaronia.finevideo.AppContext

/**
 * The app's channels: the APK channel from the manifest's CHANNEL meta-data, and the activity channel that attribution
 * finds, kept in PreferenceStore. Partner and reseller builds are the private channels: they show no ads and sell
 * without an account.
 */
object ChannelUtil {
    private const val KEY_ACTIVITY_CHANNEL = "key_activity_channel"
    private const val KEY_NATURE_USER = "isNatureUser"

    fun apkChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString() ?: ""

    fun getChannel(context: Context): String = apkChannel(context)

    fun activityChannel(): String = PreferenceStore.getString(KEY_ACTIVITY_CHANNEL) ?: ""

    fun getActivityChannel(): String = activityChannel()

    fun setActivityChannel(channel: String) = PreferenceStore.putString(KEY_ACTIVITY_CHANNEL, channel)

    /** The activity channel once attribution has found one, else the APK channel. */
    fun currentChannel(): String = activityChannel().ifEmpty { apkChannel(AppContext.getAppContext()) }

    fun setNatureUser(natureUser: Boolean) = PreferenceStore.putBoolean(KEY_NATURE_USER, natureUser)

    fun isNatureUser(): Boolean = PreferenceStore.getBoolean(KEY_NATURE_USER)

    fun isPrivateChannel(): Boolean = ChannelFlavor.isPartnerFlavor() || ChannelFlavor.isResellerFlavor()

    fun requiresLogin(): Boolean = !isPrivateChannel()

    fun isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(AppContext.getAppContext())
}
