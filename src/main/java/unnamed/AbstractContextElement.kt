package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Base [CoroutineContext.Element] that holds its [key] and uses the default
 * implementations of the other element operations.
 *
 * See also [CoroutineContext.Key].
 */
public abstract class AbstractContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
