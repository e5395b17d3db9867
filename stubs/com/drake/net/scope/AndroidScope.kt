/*
 * Stand-in for the Net library's coroutine scope (com.drake.net), which no registry serves. launch runs
 * the block on the scope's dispatcher; an error other than cancellation goes to the catch block (or is
 * printed when there is none), and the finally block runs last with the error, if any. The block may
 * run on another thread before the caller has chained catch and finally: an error or an end that
 * comes first is kept, and the handler runs as soon as it is set, on the thread that sets it.
 */
package com.drake.net.scope

import java.io.Closeable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class AndroidScope(dispatcher: CoroutineDispatcher = Dispatchers.Main) : CoroutineScope, Closeable {

    override val coroutineContext: CoroutineContext = dispatcher + SupervisorJob()
    private val lock = Any()
    private var onError: (AndroidScope.(Throwable) -> Unit)? = null
    private var onFinally: (AndroidScope.(Throwable?) -> Unit)? = null
    private var pendingError: Throwable? = null
    private var handlingError = false
    private var ended = false
    private var endError: Throwable? = null

    fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        // The scope extension, not this member: on CoroutineScope.
        (this as CoroutineScope).launch {
            var error: Throwable? = null
            try {
                block()
            } catch (e: CancellationException) {
                error = e
            } catch (e: Throwable) {
                error = e
                val handler = synchronized(lock) { onError.also { if (it == null) pendingError = e } }
                handler?.invoke(this@AndroidScope, e)
            } finally {
                val handler = synchronized(lock) {
                    endError = error
                    onFinally.takeIf { pendingError == null && !handlingError }.also { ended = it == null }
                }
                handler?.invoke(this@AndroidScope, error)
            }
        }
        return this
    }

    fun catch(block: AndroidScope.(e: Throwable) -> Unit): AndroidScope {
        val error = synchronized(lock) {
            onError = block
            pendingError.also {
                pendingError = null
                handlingError = it != null
            }
        } ?: return this
        try {
            block(error)
        } finally {
            synchronized(lock) { handlingError = false }
            finishIfEnded()
        }
        return this
    }

    fun finally(block: AndroidScope.(e: Throwable?) -> Unit): AndroidScope {
        // An error still waiting once finally is chained has no catch: it is printed.
        val unhandled = synchronized(lock) {
            onFinally = block
            pendingError.takeIf { onError == null }?.also { pendingError = null }
        }
        unhandled?.printStackTrace()
        finishIfEnded()
        return this
    }

    /** Runs the finally block of a launch that ended before it was set, once its error has been handled. */
    private fun finishIfEnded() {
        val (handler, error) = synchronized(lock) {
            if (!ended || pendingError != null || handlingError || onFinally == null) return
            ended = false
            onFinally to endError
        }
        handler?.invoke(this, error)
    }

    /** Cancels the scope's coroutines; the block's catch is not called, its finally is. */
    fun cancel(cause: CancellationException? = null) = coroutineContext.cancel(cause)

    override fun close() = cancel()
}
