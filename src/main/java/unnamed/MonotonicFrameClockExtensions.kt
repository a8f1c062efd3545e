package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Gets the [CoroutineContext]'s [MonotonicFrameClock].
 *
 * If no [MonotonicFrameClock] is defined in this [CoroutineContext],
 * an [IllegalStateException] is thrown.
 */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock]
        ?: error("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")

/**
 * Runs [onFrame] through the [MonotonicFrameClock] of the calling coroutine's context.
 */
suspend fun <R> withFrameNanos(
    onFrame: (frameTimeNanos: Long) -> R
): R = coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
