/*
 * Stands in for the maker's attribution server, which tells from its ad-click records which promotion channel
 * brought this install. It can't be had here, so it never attributes one: each request answers, on the main thread,
 * with no result, and the caller's own failure path (the APK channel) runs.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object AttributionServer {
    fun request(type: Int, callback: (AttributionResult?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(null) }
    }
}
