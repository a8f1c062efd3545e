/*
 * Declares a coroutine context element, found through its companion Key, that receives uncaught
 * exceptions with their context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface CoroutineExceptionHandler : CoroutineContext.Element {

    public companion object Key : CoroutineContext.Key<CoroutineExceptionHandler>

    public fun handleException(context: CoroutineContext, exception: Throwable)
}
