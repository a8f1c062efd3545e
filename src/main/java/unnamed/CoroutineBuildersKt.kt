/*
 * Creates coroutines on a CoroutineScopeProvider and runs blocks in another context. The two
 * builders merge the given context into the scope's context, pick a lazy or an eager coroutine
 * type from start, start it with block, and return it as a DeferredResult or a Job.
 * withCoroutineContext suspends the caller until block finishes in the merged context, using the
 * cheapest of three paths.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.newCoroutineContext

public fun <T> CoroutineScopeProvider.createCoroutine(context: CoroutineContext = EmptyCoroutineContext, start:
        CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScopeProvider.() -> T): DeferredResult<T> {
    val newContext = newCoroutineContext(context)
    // A lazy coroutine type keeps block itself, because start with LAZY does not run it.
    val coroutine = if (start.isLazy)
        CoroutineRunner(newContext, block = block)
    else
        DeferredCoroutine(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

public fun CoroutineScopeProvider.createCoroutineJob(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart =
        CoroutineStart.DEFAULT, block: suspend CoroutineScopeProvider.() -> Unit): Job {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        LazyCoroutineJob(newContext, block = block)
    else
        ActiveCoroutineJob(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

@Suppress("UNCHECKED_CAST")
public suspend fun <T> withCoroutineContext(
        context: CoroutineContext, block: suspend CoroutineScopeProvider.() -> T
): T = suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
    val oldContext = uCont.context
    val newContext = oldContext.newCoroutineContext(context)
    // If the merged context's Job is already cancelled, this throws a CancellationException before
    // block runs.
    newContext.ensureActive()
    // fast path #1 -- new context is the same as the old one (nothing changed)
    if (newContext === oldContext) {
        val coroutine = ScopeCoroutineImpl(newContext, uCont)
        return@sc coroutine.startOrReturn(coroutine, block)
    }
    // fast path #2 -- the new dispatcher is the same as the old one (something else changed)
    if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        val coroutine = UndispatchedCoroutine(newContext, uCont)
        val threadContext = coroutine.context
        // Installs the new context's thread-local elements for the undispatched run. The finally
        // block restores the old ones whether block returns, suspends or throws.
        val oldValue = updateThreadContext(threadContext, null)
        try {
            return@sc coroutine.startOrReturn(coroutine, block)
        } finally {
            restoreThreadContext(threadContext, oldValue)
        }
    }
    // slowest path otherwise -- use full-blown context switch
    val coroutine = DispatchedCoroutine(newContext, uCont)
    // getResult returns the value if block already finished, or COROUTINE_SUSPENDED so the caller
    // resumes later on the new dispatcher.
    block.startCancellable(coroutine, coroutine)
    coroutine.getResult()
}
