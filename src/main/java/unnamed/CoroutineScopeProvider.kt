/*
 * Supplies a CoroutineContext; implementers decide what it contains.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineScopeProvider {
	val coroutineContext: CoroutineContext
}
