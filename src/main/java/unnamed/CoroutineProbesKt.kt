/*
 * No-op hooks that take coroutine continuations. The probe functions return Unit, and
 * interceptedContinuation returns its argument unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation

@SinceKotlin("1.3")

@PublishedApi
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun probeCoroutineCreated(frame: Continuation<*>) = Unit

/**
 * Returning completion itself means no wrapper is placed around the continuation.
 */
@SinceKotlin("1.3")

@PublishedApi
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun <T> interceptedContinuation(completion: Continuation<T>): Continuation<T> = completion

@SinceKotlin("1.3")

@PublishedApi
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun probeCoroutineResumed(frame: Continuation<*>) = Unit
