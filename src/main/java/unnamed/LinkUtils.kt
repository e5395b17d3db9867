package unnamed

/** Links between template assets (lists of the asset indices that show one picture). */
object LinkUtils {
    /** True when the two links share an asset, so their layers take each other's picture. */
    fun hasNeighbor(link: List<Int>?, other: List<Int>?): Boolean =
        !link.isNullOrEmpty() && !other.isNullOrEmpty() && link.any { it in other }
}
