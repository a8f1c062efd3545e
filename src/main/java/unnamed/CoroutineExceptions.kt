/*
 * Sends an exception that no coroutine caught to the context's CoroutineExceptionHandler. If there
 * is no handler, or the handler itself throws, it goes to CoroutineExceptionHelper instead. When
 * the handler throws, both exceptions reach the helper together through combineExceptions.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public fun handleUncaughtException(context: CoroutineContext, exception: Throwable) {
    /*
     * Invoke the exception handler from the context if present,
     * otherwise invoke the global handler.
     */
    try {
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        CoroutineExceptionHelper.handleCoroutineException(
            context,
            combineExceptions(exception, t)
        )
        return
    }
    CoroutineExceptionHelper.handleCoroutineException(context, exception)
}

public fun combineExceptions(originalException: Throwable, thrownException: Throwable): Throwable {
    // If the handler rethrew the same exception, it is passed on as is, so it is not wrapped with
    // itself as a suppressed exception.
    if (originalException === thrownException) return originalException
    // The handler's exception becomes the cause, and the original is attached as suppressed, so
    // neither trace is lost.
    return RuntimeException("Exception while trying to handle coroutine exception", thrownException).apply {
        ThrowableUtils.addSuppressedException(this, originalException)
    }
}
