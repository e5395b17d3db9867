package unnamed

import java.util.Comparator

/**
 * Orders comparables ascending by their own compareTo; reversed() is ReverseComparator.
 */
internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseComparator
}
