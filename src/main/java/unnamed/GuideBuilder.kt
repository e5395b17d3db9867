package unnamed

import android.app.Activity
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage

/**
 * Builds the first-use guide of a screen (NewbieGuide's builder): its label, its pages in order and whether it shows
 * every time; build() shows it over the activity and gives its controller.
 */
class GuideBuilder private constructor(private val activity: Activity) {
    private var label = ""
    private val pages = ArrayList<GuidePage>()
    private var alwaysShow = false

    fun setLabel(label: String) = apply { this.label = label }

    fun addGuidePage(page: GuidePage) = apply { pages.add(page) }

    fun setAlwaysShow(alwaysShow: Boolean) = apply { this.alwaysShow = alwaysShow }

    fun build(): Controller = Controller(activity, label, pages, alwaysShow).also { it.show() }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = GuideBuilder(activity)
    }
}
