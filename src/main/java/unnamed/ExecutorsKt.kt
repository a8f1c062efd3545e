// ExecutorCoroutineDispatcherImpl is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * When this executor is a DispatcherExecutor, its own dispatcher is returned instead of adding a
 * second wrapper; any other executor gets wrapped.
 */
fun Executor.asCoroutineDispatcher(): CoroutineDispatcher {
    val dispatcherExecutor = this as? DispatcherExecutor
    return dispatcherExecutor?.dispatcher ?: ExecutorCoroutineDispatcherImpl(this)
}

/**
 * Always wraps, so the result has the closeable ExecutorCoroutineDispatcher type.
 */
fun ExecutorService.asCoroutineDispatcher(): ExecutorCoroutineDispatcher = ExecutorCoroutineDispatcherImpl(this)
