package unnamed

import kotlinx.coroutines.v

/**
 * Extends DisposableHandle, so disposing it releases the handle; onChildCancelled passes a child's
 * cancellation cause.
 */
internal interface ParentHandle : DisposableHandle {
    /**
     * Returns the parent.
     */
    val parent: v?

    fun onChildCancelled(cause: Throwable): Boolean
}
