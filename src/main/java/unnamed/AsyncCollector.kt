/*
 * Abstract receiver through which suspending producer code emits values. Subclasses implement
 * yieldValue and yieldAllIterator, and the iterable and sequence helpers both funnel into
 * yieldAllIterator. RestrictsSuspension limits suspension in extension lambdas to this class's own
 * members.
 */
package unnamed

import kotlin.coroutines.RestrictsSuspension

/**
 * Scope that yields values of type [T].
 */
@SinceKotlin("1.3")
@RestrictsSuspension
abstract class AsyncCollector<in T> internal constructor() {
    /**
     * Yields a single value.
     */
    public abstract suspend fun yieldValue(value: T)

    /**
     * Yields all [elements]; an empty collection yields nothing.
     */
    public suspend fun yieldAll(elements: Iterable<T>) {
        // Only a Collection already known to be empty is skipped without creating an iterator.
        // Other iterables always go through yieldAllIterator.
        if (elements is Collection && elements.isEmpty()) return
        return yieldAllIterator(elements.iterator())
    }

    /**
     * Yields all values of [sequence].
     */
    public suspend fun yieldAllSequence(sequence: Sequence<T>) {
        return yieldAllIterator(sequence.iterator())
    }

    /**
     * Yields all values of [iterator].
     */
    public abstract suspend fun yieldAllIterator(iterator: Iterator<T>)
}
