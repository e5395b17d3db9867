/*
 * Stand-in for the Net library's coroutine scope (com.drake.net), which no registry serves. launch runs
 * the block on the scope's dispatcher; an error other than cancellation goes to the catch block (or is
 * printed when there is none), and the finally block runs last with the error, if any. Handlers set
 * right after launch are in time, because the block starts on a dispatcher, never inside launch.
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
    private var onError: (AndroidScope.(Throwable) -> Unit)? = null
    private var onFinally: (AndroidScope.(Throwable?) -> Unit)? = null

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
                onError?.invoke(this@AndroidScope, e) ?: e.printStackTrace()
            } finally {
                onFinally?.invoke(this@AndroidScope, error)
            }
        }
        return this
    }

    fun catch(block: AndroidScope.(e: Throwable) -> Unit): AndroidScope {
        onError = block
        return this
    }

    fun finally(block: AndroidScope.(e: Throwable?) -> Unit): AndroidScope {
        onFinally = block
        return this
    }

    override fun close() = cancel()
}
