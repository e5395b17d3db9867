package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's run-time state: whether one of its screens is in the foreground (fed by the Application's activity
 * lifecycle callbacks), when the splash screen was shown, and whether ads are off.
 */
object AppState : Application.ActivityLifecycleCallbacks {
    val instance: AppState get() = this

    private var startedActivities = 0

    val isForeground: Boolean get() = startedActivities > 0

    var splashShowTime: Long = 0L

    /** Follows the application's screens from its start on. */
    fun attach(application: Application) {
        startedActivities = 0
        application.registerActivityLifecycleCallbacks(this)
    }

    val isAdFree: Boolean get() = AppSettings.isAdFree()

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
