package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quaronia.finevideo.mvp.model.bean.ConfigJson
import com.quaronia.finevideo.mvp.model.bean.ConfigJsonNew
import com.quaronia.finevideo.mvp.model.bean.Material

/**
 * The template editor's list rules. A link is the list of asset indices that show one picture (the asset's
 * own index included); a list of fewer than two is no link.
 */
object ListContainsHelper {
    private val gson = Gson()

    /** True when the link [current] lies within the link [last] (both given): the two share one picture. */
    fun contains(last: List<Int>?, current: List<Int>?): Boolean =
        !last.isNullOrEmpty() && !current.isNullOrEmpty() && last.containsAll(current)

    /** True when the two links name the same assets, in any order. */
    fun linksMatch(first: List<Int>?, second: List<Int>?): Boolean =
        !first.isNullOrEmpty() && !second.isNullOrEmpty() && first.toSet() == second.toSet()

    /** The template config read from config.json's text; null when it is no config. */
    fun parseConfig(content: String): ConfigJson? = try {
        gson.fromJson(content, ConfigJsonNew::class.java)
    } catch (e: JsonParseException) {
        e.printStackTrace()
        null
    }

    /**
     * Puts the assets in page (group) order, keeping their order within a page, and gives the assets of a page
     * whose uiIndex values repeat (a config without them) their place on the page as uiIndex.
     */
    fun normalizeAssets(assets: List<ConfigJsonNew.AssetsBean>) {
        if (assets is MutableList) {
            assets.sortBy { it.group }
        }
        for (page in assets.groupBy { it.group }.values) {
            if (page.map { it.uiIndex }.toSet().size < page.size) {
                page.forEachIndexed { index, asset -> asset.uiIndex = index }
            }
        }
    }

    /** Orders a page's materials by their place on the page, which is the order their layers are stacked in. */
    fun sortMaterials(materials: ArrayList<Material>) {
        materials.sortBy { it.uiIndex }
    }
}
