package unnamed

import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.internal.ThreadContextKt

/** Marker for a state that has not been set yet. */
internal val UNDEFINED = Symbol("UNDEFINED")

@JvmField
val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

/**
 * Resumes this continuation with [result]. A [CoroutineImpl] is dispatched when its dispatcher
 * needs it, otherwise it is run on the current thread's unconfined event loop.
 */
fun <T> Continuation<T>.resumeCancellable(result: Result<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) {
    when (this) {
        is CoroutineImpl -> {
            val cancellable = result.toCancellable(onCancellation)
            // State and mode are stored before dispatching because the dispatched run reads them.
            if (dispatcher.isDispatchNeeded(context)) {
                this.state = cancellable
                resumeMode = 1 // cancellable resume mode
                dispatcher.dispatch(context, this)
            } else {
                val eventLoop = ThreadLocalEventLoop.currentEventLoop()
                // When isUnconfinedLoopActive is true the continuation is queued. Otherwise it
                // runs inline on this thread below.
                if (eventLoop.isUnconfinedLoopActive) {
                    this.state = cancellable
                    resumeMode = 1
                    eventLoop.dispatchUnconfined(this)
                } else {
                    // The use count stays raised for the inline run and is always lowered in the
                    // finally, even when something throws.
                    eventLoop.incrementUseCount(unconfined = true)
                    try {
                        val job = context[kotlinx.coroutines.v.o0]
                        if (job != null && !job.c()) {
                            // The job is no longer active: resume with its cancellation exception.
                            val exception = job.Q()
                            cancelState(cancellable, exception)
                            resumeWith(Result.failure(exception))
                        } else {
                            val completion = continuation
                            val continuationContext = completion.context
                            // The continuation's thread context is installed for the resumed call.
                            // It is restored afterwards unless CoroutineContextKt.g returned a
                            // value whose V0() is false.
                            val oldValue = ThreadContextKt.c(continuationContext, countOrElement)
                            val undispatched = if (oldValue !== ThreadContextKt.a) {
                                CoroutineContextKt.g(completion, continuationContext, oldValue)
                            } else {
                                null
                            }
                            try {
                                continuation.resumeWith(result)
                            } finally {
                                if (undispatched == null || undispatched.V0()) {
                                    ThreadContextKt.a(continuationContext, oldValue)
                                }
                            }
                        }
                        // Run the tasks queued on the unconfined event loop meanwhile.
                        while (eventLoop.processUnconfinedEvent()) { }
                    } catch (e: Throwable) {
                        // Failures from the inline resume or the drained tasks go to
                        // handleException instead of reaching the caller.
                        handleException(e, null)
                    } finally {
                        eventLoop.decrementUseCount(unconfined = true)
                    }
                }
            }
        }
        else -> resumeWith(result)
    }
}

/**
 * Runs this continuation on the current thread's unconfined event loop.
 * Returns `true` if it was queued on the event loop, `false` otherwise.
 */
fun CoroutineImpl<Unit>.resumeImmediately(): Boolean {
    val eventLoop = ThreadLocalEventLoop.currentEventLoop()
    return when {
        // Returns false without running anything when the unconfined queue is empty.
        eventLoop.isUnconfinedQueueEmpty -> false
        eventLoop.isUnconfinedLoopActive -> {
            this.state = Unit
            this.resumeMode = 1 // cancellable resume mode
            eventLoop.dispatchUnconfined(this)
            true
        }
        else -> {
            eventLoop.incrementUseCount(unconfined = true)
            try {
                // This runs inline, drains the queue, and still returns false. Only the queued
                // path returns true.
                run()
                while (eventLoop.processUnconfinedEvent()) { /* pump message queue */ }
            } catch (e: Throwable) {
                handleException(e, null)
            } finally {
                eventLoop.decrementUseCount(unconfined = true)
            }
            false
        }
    }
}
