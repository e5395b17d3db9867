package unnamed

import android.app.Activity

/** Screen-level navigation helpers and the switch between the test and the production servers. */
object ActivityNavigator {
    /** Whether the app talks to the test servers, a setting kept in PreferenceStore. */
    fun isTestMode(): Boolean = PreferenceStore.getBoolean("key_is_test_mode")

    fun finish(activity: Activity) = activity.finish()
}
