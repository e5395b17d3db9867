/*
 * Tests whether a thread is a coroutine scheduler worker. mayNotBlock also requires that the
 * worker is in the CPU_ACQUIRED state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.scheduling.CoroutineScheduler

internal fun mayNotBlock(thread: Thread): Boolean =
        thread is CoroutineScheduler.Worker && thread.state == CoroutineScheduler.WorkerState.CPU_ACQUIRED

internal fun isSchedulerWorker(thread: Thread): Boolean =
        thread is CoroutineScheduler.Worker
