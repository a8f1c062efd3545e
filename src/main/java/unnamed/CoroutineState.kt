package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Implementations supply an empty copy and a context with one element overwritten.
 */
interface CoroutineState<S> : bh7<S> {

    fun copyEmpty(): CoroutineState<S>

    fun withOverwrittenElement(overwritingElement: CoroutineContext.Element): CoroutineContext
}
