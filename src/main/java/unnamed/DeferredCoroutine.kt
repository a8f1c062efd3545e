/*
 * Coroutine that also acts as a DeferredValue. result and await return the values of T() and u(),
 * cast unchecked to T. initParentJob set to true attaches it to the parent context's job.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine

private open class DeferredCoroutine<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(parentContext, initParentJob = true, active = active), DeferredValue<T> {

    override val result: T get() = this.T() as T

    override suspend fun await(): T = u() as T
}
