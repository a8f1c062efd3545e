package unnamed

import kotlin.coroutines.CoroutineContext

/** Returns the context key shared by every [DensityElement]. */
internal fun getKey(element: DensityElement): CoroutineContext.Key<*> = DensityElement.Key
