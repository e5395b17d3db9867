package unnamed

import android.content.pm.PackageManager
import com.quaronia.finevideo.AppContext

/** The build's distribution flavor, named by the manifest's FLAVOR meta-data: "partner", "reseller" or the store. */
object ChannelFlavor {
    private val flavor: String?
        get() = AppContext.getAppContext()?.let {
            it.packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA).metaData?.getString("FLAVOR")
        }

    fun isPartnerFlavor(): Boolean = flavor == "partner"

    fun isResellerFlavor(): Boolean = flavor == "reseller"
}
