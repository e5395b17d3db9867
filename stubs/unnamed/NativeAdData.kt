/*
 * Stands in for the maker's ad SDK's native ad (no registry serves the SDK): the texts and pictures of a feed ad and
 * the registration of the views that react to its clicks. Ads never fill here, so the SDK never hands one out.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

abstract class NativeAdData<T> {
    abstract val title: String?
    abstract val description: String?
    abstract val iconUrl: String?
    abstract val imageUrls: List<String>

    /** Lets the SDK count the ad's exposure in [container] and handle clicks on [clickView]. */
    abstract fun registerView(container: ViewGroup, clickView: View)
}
