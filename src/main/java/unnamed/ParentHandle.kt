/*
 * Links a child to its parent Job. It can be disposed, and onChildCancelled receives a child's
 * cancellation cause.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

internal interface ParentHandle : DisposableHandle {
    /**
     * Returns the parent.
     */
    val parent: Job?

    fun onChildCancelled(cause: Throwable): Boolean
}
