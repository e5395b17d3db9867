package unnamed

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener
import org.json.JSONObject

/**
 * Watches the Sensors events for the app's first $AppStart and then clears the flag that makes
 * ActivityTracker.registerFirstAppStartListener add it, so later starts register no listener.
 */
class AppStartListener : SAEventListener {
    override fun trackEvent(event: JSONObject) {
        if (event.optString("event") == "\$AppStart") {
            PreferenceStore.putBoolean("key_is_first_track_app_start", false)
        }
    }

    override fun login() {}

    override fun logout() {}

    override fun identify() {}

    override fun resetAnonymousId() {}
}
