/*
 * Bridges Result values onto senders and starts continuations through their dispatcher. A
 * successful Result is offered to the sender and a failed one closes it. If starting or resuming a
 * coroutine throws, the failure is first delivered to the completion or caller continuation and
 * then rethrown.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

fun <T> createWithParent(parent: Job? = null): CloseableSender<T> {
    return CompletableDeferredImpl(parent)
}

/**
 * Returns whichever Boolean offer or close reports; a failed Result never offers a value, it only
 * closes with that throwable.
 */
fun <T> CloseableSender<T>.offerResult(result: Result<T>): Boolean {
    val throwable = result.exceptionOrNull()
    return if (throwable == null) {
        this.offer(result.getOrThrow())
    } else {
        this.close(throwable)
    }
}

/*
 * This file contains utilities on modes of continuation
 */

// Resumes the caller with the failure, then rethrows it.
private fun resumeWithException(continuation: Continuation<*>, e: Throwable) {
    continuation.resumeWith(Result.failure(e))
    throw e
}

internal fun resumeWithUnit(continuation: Continuation<Unit>, caller: Continuation<*>): Unit =
    try {
        continuation.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(caller, e)
    }

/**
 * Creates the coroutine without a dispatcher, then intercepts it so its first step is dispatched
 * through the completion's context; onCancellation is passed along for a cancelled start.
 */
fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) =
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
