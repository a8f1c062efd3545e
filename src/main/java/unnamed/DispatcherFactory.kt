package unnamed

import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * A pool size of 1 makes this a single-thread dispatcher, labelled with name.
 */
internal fun newSingleThreadDispatcher(name: String): ExecutorCoroutineDispatcher {
    return ThreadPoolContexts.create(
        1,
        name,
    )
}
