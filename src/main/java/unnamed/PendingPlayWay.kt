package unnamed

/**
 * A request to show one special-effects tab, posted on the bus (10034) by redirect cards: the tab (2 photo show,
 * 3 play way), the item to select there (-1: none) and the classify id whose second-level tab to select.
 */
class PendingPlayWay(val templateTabId: Int, val finalSelectItemPosition: Int, val classifyId: String?) {
    /** The special-effects tab this request is for. */
    val type: Int get() = templateTabId

    fun targetTab(): Int = templateTabId
}
