/*
 * Extends SynchronizedBase with a private inline helper that evaluates a block under a lock's
 * monitor and returns its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.internal.InlineOnly

internal open class SynchronizedHelper : SynchronizedBase() {

    // Runs block while holding the monitor of lock
    @InlineOnly
    private inline fun <R> synchronizedBlock(lock: Any, block: () -> R): R {
        return synchronized(lock) { block() }
    }

}
