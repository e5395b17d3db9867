package unnamed

import android.app.Activity

/** What a screen does when the screen it started for a result comes back with OK: it ends with OK too. */
object ActivityResultHelper {
    fun onResultOk(activity: Activity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
