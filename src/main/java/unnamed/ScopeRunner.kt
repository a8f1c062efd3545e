package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] in a new scope bound to the caller's continuation, starting it undispatched.
 */
suspend fun <R> runScoped(
    block: suspend CoroutineScopeProvider.() -> R
): R = suspendCoroutineUninterceptedOrReturn { continuation ->
    val coroutine = ScopedCoroutine(continuation.context, continuation)
    // The block starts on the caller's thread and runs until its first suspension. The return
    // value is either the result or the suspended marker.
    ScopeLauncher.startUndispatched(coroutine, coroutine, block)
}
