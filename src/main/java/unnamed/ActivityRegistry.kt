package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/** The screens that registered themselves (held weakly, so a finished screen is not kept). */
object ActivityRegistry {
    private val activities = ArrayList<WeakReference<Activity>>()

    fun register(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
        activities.add(WeakReference(activity))
    }
}
