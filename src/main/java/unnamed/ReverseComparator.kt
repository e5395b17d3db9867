/*
 * Orders comparables in descending order by swapping the arguments. reversed() returns
 * NaturalOrderComparator instead of wrapping this object.
 */
package unnamed

import java.util.Comparator

internal object ReverseComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
