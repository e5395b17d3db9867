package unnamed

import android.content.Intent
import com.quaronia.finevideo.AppContext

/**
 * Opens a page by its route path (the paths its activities declare with @Route), through the table the Application
 * fills at start. A path with no page opens nothing.
 */
object AppRouter {
    private val routes = HashMap<String, String>()

    fun register(path: String, activityClassName: String) {
        routes[path] = activityClassName
    }

    fun open(path: String) {
        val className = routes[path] ?: return Logger2.w("AppRouter", "no page for $path")
        val context = AppContext.getAppContext()
        context.startActivity(Intent().setClassName(context, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The route of this product's main page. */
object RouteConst {
    const val SUBSTITUTE_OBTEZA_MAIN_PAGE = "/substitute/SubstituteObteZaMainPage"

    fun url(): String = SUBSTITUTE_OBTEZA_MAIN_PAGE
}
