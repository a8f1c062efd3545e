// CompletedExceptionally and CompletedWithCancellation are internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation

/**
 * Converts a completion state into a [Result], failing with the stored cause when the state is exceptional.
 */
@Suppress("UNCHECKED_CAST")
fun <T> resumeValue(state: Any?, uCont: Continuation<T>): Result<T> {
    return if (state is CompletedExceptionally) {
        Result.failure(state.cause)
    } else {
        // Unchecked cast: a value of the wrong type fails only where it is later used.
        Result.success(state as T)
    }
}

fun <T> Result<T>.toFailure(caller: CancellableContinuation<*>): Any? {
    val exception = exceptionOrNull()

    // A successful null stays null, not wrapped.
    return if (exception != null) CompletedExceptionally(exception) else getOrNull()
}

/**
 * Converts this result into a completion state, attaching [onCancellation] to a successful value when given.
 */
fun <T> Result<T>.toCancellable(onCancellation: Function1<Throwable, Unit>? = null): Any? {
    val exception = exceptionOrNull()

    if (exception != null) {
        return CompletedExceptionally(exception)
    }

    val value = getOrNull()
    // With a handler, a success is wrapped in CompletedWithCancellation even when the value is null.
    return if (onCancellation != null) CompletedWithCancellation(value, onCancellation) else value
}
