/*
 * Extends ThreadContextElement with an empty-copy operation and a way to overwrite one context
 * element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineState<S> : kotlinx.coroutines.ThreadContextElement<S> {

    fun copyEmpty(): CoroutineState<S>

    fun withOverwrittenElement(overwritingElement: CoroutineContext.Element): CoroutineContext
}
