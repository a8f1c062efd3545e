package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Each updateThreadContext call must be matched by restoreThreadContext with the state it
 * returned, so the thread's earlier context comes back.
 */
public interface ThreadContextElement<S> : CoroutineContext.Element {
    /**
     * Updates the context of the current thread and returns the previous state for this element.
     */
    public fun updateThreadContext(context: CoroutineContext): S

    /**
     * Restores the context of the current thread to [oldState], the value returned by [updateThreadContext].
     */
    public fun restoreThreadContext(context: CoroutineContext, oldState: S)
}
