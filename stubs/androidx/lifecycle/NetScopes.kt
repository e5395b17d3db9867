/*
 * Stand-in for the Net library's ViewModel scope helpers (scopeLife, scopeNetLife in package
 * androidx.lifecycle), which no registry serves: each launches the block in a new AndroidScope that
 * the ViewModel cancels when it is cleared.
 */
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun ViewModel.scopeLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    val scope = AndroidScope(dispatcher)
    setTagIfAbsent(scope.toString(), scope)
    return scope.launch(block)
}

fun ViewModel.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = scopeLife(dispatcher, block)
