/*
 * Abstract linked-list node that is also a function of a nullable Throwable.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

abstract class CancelHandler : LockFreeLinkedListNode(), Function1<Throwable?, Unit> {
    abstract fun onCancelled(cause: Throwable)
}
