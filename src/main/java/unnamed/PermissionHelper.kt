package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.quaronia.finevideo.AppContext
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions and runs exactly one of two callbacks, once: onGranted when every permission is
 * granted (at once if they already are), else onDenied. With showDescription the user first sees why they are asked.
 * PermissionRequester is another name of it.
 */
object PermissionHelper {
    private val nextKey = AtomicInteger()

    fun hasPermissions(permissions: List<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(AppContext.getAppContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissions(
        activity: Activity,
        permissions: List<String>,
        description: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        showDescription: Boolean
    ) {
        if (hasPermissions(permissions)) {
            onGranted()
            return
        }
        if (showDescription) Toast.makeText(activity, description, Toast.LENGTH_LONG).show()
        val registry = (activity as ComponentActivity).activityResultRegistry
        lateinit var unregister: () -> Unit
        val launcher = registry.register(
            "permissions#" + nextKey.getAndIncrement(), ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            unregister()
            if (results.isNotEmpty() && results.values.all { it }) onGranted() else onDenied()
        }
        unregister = launcher::unregister
        launcher.launch(permissions.toTypedArray())
    }

    fun requestPermission(
        activity: Activity,
        permissions: List<String>,
        description: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        showDescription: Boolean
    ) = requestPermissions(activity, permissions, description, onGranted, onDenied, showDescription)

    /** The same request; the last flag is one that nothing in the app tells the meaning of, and is not used. */
    fun request(
        activity: Activity,
        permissions: List<String>,
        description: String,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        showDescription: Boolean,
        @Suppress("UNUSED_PARAMETER") unused: Boolean
    ) = requestPermissions(activity, permissions, description, onGranted, onDenied, showDescription)
}

typealias PermissionRequester = PermissionHelper
