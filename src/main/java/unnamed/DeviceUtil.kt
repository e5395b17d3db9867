package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.quaronia.finevideo.AppContext

/** The device's id: its ANDROID_ID. DeviceUtils is another name of it. */
object DeviceUtil {
    @SuppressLint("HardwareIds")
    fun androidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getDeviceId(): String = androidId(AppContext.getAppContext())
}

typealias DeviceUtils = DeviceUtil
