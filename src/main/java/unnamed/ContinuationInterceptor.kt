package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Context element that intercepts the continuations of the coroutines running in its context.
 */
interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The key of [ContinuationInterceptor] in the [CoroutineContext].
     */
    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    /**
     * Returns continuation that wraps the original [continuation], thus intercepting all resumptions.
     */
    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    public fun releaseInterceptedContinuation(continuation: Continuation<*>)

    /**
     * A polymorphic key matches only if it is a sub key of this element's key and its cast
     * succeeds; Key itself always matches.
     */
    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        when {
            key is AbstractKey<*> -> {
                @Suppress("UNCHECKED_CAST")
                if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
            }
            Key === key -> this as E
            else -> null
        }

    /**
     * Removal mirrors get: the result is empty only when the same key would find this element.
     */
    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        when {
            key is AbstractKey<*> ->
                if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
            Key === key -> EmptyCoroutineContext
            else -> this
        }
}
