/*
 * Resume modes and the helpers that complete a DispatchedTask's delegate with the task's taken
 * state. dispatchResume picks one of three paths: hand the task to the delegate's dispatcher, run
 * it on the thread-local unconfined event loop, or resume the delegate directly. The unconfined
 * path installs the continuation's thread-context elements around the resume and restores them
 * afterward.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

const val MODE_UNINITIALIZED = -1
const val MODE_DEFAULT = 0

@PublishedApi
internal const val MODE_CANCELLABLE = 1
const val MODE_REUSABLE = 2
const val MODE_UNDISPATCHED = 4

/**
 * Reusable counts as cancellable, so only modes 1 and 2 return true.
 */
val Int.isCancellableMode: Boolean
    get() = this == MODE_CANCELLABLE || this == MODE_REUSABLE

val Int.isReusableMode: Boolean
    get() = this == MODE_REUSABLE

fun Continuation<*>.resumeWithException(exception: Throwable) {
    resumeWith(Result.failure((exception)))
}

fun <T> DispatchedTask<T>.dispatchResume(useMode: Int) {
    val delegate = this.delegate
    val undispatched = useMode == MODE_UNDISPATCHED

    // Dispatching is kept only when the modes agree on cancellability; undispatched mode, a plain
    // delegate or a mismatch resumes on the current thread instead.
    if (!undispatched && delegate is DispatchedContinuation<*> && useMode.isCancellableMode == resumeMode.isCancellableMode) {
        val dispatcher = delegate.dispatcher
        val delegateContext = delegate.context

        if (dispatcher.isDispatchNeeded(delegateContext)) {
            dispatcher.dispatch(delegateContext, this)
        } else {
            runUnconfinedEventLoop()
        }
    } else {
        resumeDirect(delegate, undispatched)
    }
}

fun <T> DispatchedTask<T>.resumeDirect(delegate: Continuation<T>, useUnconfined: Boolean) {
    // The state is taken once and becomes a failure Result when it carries an exception.
    val state = takeState()

    val exception = getExceptionalResult(state)
    val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult<T>(state))

    if (useUnconfined) {
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val delegateContext = continuation.context
        val oldValue = updateThreadContext(delegateContext, dispatched.countOrElement)
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
            continuation.updateUndispatchedCompletion(delegateContext, oldValue)
        } else {
            null
        }

        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // A non-null undispatched completion can decline the clear, leaving the old context
            // for it to restore.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(delegateContext, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

private fun DispatchedTask<*>.runUnconfinedEventLoop() {
    val eventLoop = ThreadLocalEventLoop.getEventLoop()

    // An already active loop gets the task queued rather than run nested on the stack.
    if (eventLoop.isUnconfinedLoopActive()) {
        eventLoop.dispatchUnconfined(this)
    } else {
        runEventLoop(eventLoop) {
            resumeDirect(delegate, true)
        }
    }
}

inline fun DispatchedTask<*>.runEventLoop(eventLoop: EventLoop, block: () -> Unit) {
    eventLoop.incrementUseCount(true)

    try {
        block()

        // Drains unconfined events queued while block ran until none is left; the use count is
        // decremented even when this throws.
        do {

        } while (eventLoop.processUnconfinedEvent())
    } catch (e: Throwable) {
        handleFatalException(e, null)
    } finally {
        eventLoop.decrementUseCount(true)
    }
}
