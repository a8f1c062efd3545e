package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException

/**
 * Passes the [exception] to every extension handler and then reports it through [ExceptionHandlers].
 */
internal fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    // use additional extension handlers
    for (handler in ExceptionHandlers.loadHandlers()) {
        // A failing handler is reported along with the original exception, and the remaining
        // handlers still run.
        try {
            handler.handleException(context, exception)
        } catch (t: Throwable) {
            ExceptionHandlers.reportException(combineExceptions(exception, t))
        }
    }
    // attach the coroutine context for diagnostics
    try {
        // If this fails, the failure is ignored so the exception is still reported below.
        exception.addSuppressedThrowable(DiagnosticCoroutineContextException(context))
    } catch (ex: Throwable) {
    }
    ExceptionHandlers.reportException(exception)
}
