/*
 * Adapts a kotlinx JobSupport, attached to the optional parent job at construction, to
 * CloseableSender; close wraps its cause in CompletedExceptionally before handing it on, while
 * offer passes the value unwrapped.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

private class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(true), CloseableSender<T> {
    init { initParentJob(parent) }
    override fun Y(): Boolean = true
    override fun close(cause: Throwable) = j0(CompletedExceptionally(cause))
    override fun offer(value: T): Boolean = j0(value)
    override val completed: T get() = this.T() as T
    override suspend fun await(): T = u() as T
}
