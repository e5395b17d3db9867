package unnamed

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AlertDialog
import com.quaronia.finevideo.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * Screen-level navigation helpers, the privacy dialog and the channel attribution of the start, and the switch
 * between the test and the production servers.
 */
object ActivityNavigator {
    /** Whether the app talks to the test servers, a setting kept in PreferenceStore. */
    fun isTestMode(): Boolean = PreferenceStore.getBoolean("key_is_test_mode")

    fun finish(activity: Activity) = activity.finish()

    /**
     * Asks for consent to the user agreement and privacy policy; the dialog can't be dismissed otherwise. Agree
     * (option 0) calls onAgree. Refuse opens a second dialog: agree after all (option 1, then onAgree), or leave
     * (option 2): the screen closes and the app with it.
     */
    fun showPrivacyDialog(activity: Activity, callback: PrivacyCallback) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.privacy_dialog_title)
            .setMessage(R.string.privacy_dialog_message)
            .setCancelable(false)
            .setPositiveButton(R.string.privacy_agree) { _, _ ->
                callback.onOption(0)
                callback.onAgree()
            }
            .setNegativeButton(R.string.privacy_refuse) { _, _ ->
                AlertDialog.Builder(activity)
                    .setTitle(R.string.privacy_refused_title)
                    .setMessage(R.string.privacy_refused_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.privacy_agree_after_all) { _, _ ->
                        callback.onOption(1)
                        callback.onAgree()
                    }
                    .setNegativeButton(R.string.privacy_leave) { _, _ ->
                        callback.onOption(2)
                        activity.finish()
                    }
                    .show()
            }
            .show()
    }

    /** Tells the analytics SDK the user's answer: it sends its events only while consent stands (revoked false). */
    fun savePrivacyAgreed(application: Application, revoked: Boolean) {
        SensorsDataAPI.sharedInstance().enableNetworkRequest(!revoked)
    }

    /** Asks the attribution server which promotion channel brought this install; null when it can't tell. */
    fun requestAttribution(type: Int, callback: (AttributionResult?) -> Unit) = AttributionServer.request(type, callback)
}

/** The attribution server's answer: the promotion channel, and whether the install came without promotion. */
class AttributionResult(val activityChannel: String?, val isNatureChannel: Boolean)
