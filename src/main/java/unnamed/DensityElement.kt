/*
 * Coroutine context element, found through its companion key, that carries a font scale.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal interface DensityElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<DensityElement>

    val fontScale: Float
}
