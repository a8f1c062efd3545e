/*
 * Builds a dispatcher on one named thread; callers must close it to free that thread.
 */
package unnamed

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newFixedThreadPoolContext

internal fun newSingleThreadDispatcher(name: String): ExecutorCoroutineDispatcher {
    return newFixedThreadPoolContext(
        1,
        name,
    )
}
