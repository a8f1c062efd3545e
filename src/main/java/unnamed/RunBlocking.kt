package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.newCoroutineContext

@Throws(InterruptedException::class)
public fun <T> runBlockingWithContext(
    contextFromCallerThread: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): T {
    val currentThread = Thread.currentThread()
    val contextInterceptor = contextFromCallerThread[ContinuationInterceptor]
    val eventLoop: EventLoop?
    val contextToUse: CoroutineContext
    // With no interceptor given, the coroutine runs on this thread's event loop, which is added to
    // the context.
    if (contextInterceptor == null) {
        eventLoop = ThreadLocalEventLoop.eventLoop
        contextToUse = GlobalScope.newCoroutineContext(contextFromCallerThread + eventLoop)
    } else {
        // Use the interceptor if it is an event loop to be processed from this context,
        // else the current thread's event loop if there is one
        eventLoop = (contextInterceptor as? EventLoop)?.takeIf { it.shouldBeProcessedFromContext() }
            ?: ThreadLocalEventLoop.currentOrNull()
        // A given interceptor is kept. Its event loop is used only if it must be processed from
        // this context; otherwise the thread's current loop, if any, is used.
        contextToUse = GlobalScope.newCoroutineContext(contextFromCallerThread)
    }
    val coroutine = BlockingCoroutine<T>(contextToUse, currentThread, eventLoop)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    // Blocks the calling thread until the block completes and returns its result.
    return coroutine.joinBlocking()
}
