package unnamed

import kotlinx.coroutines.Job

fun <T> createWithParent(parent: Job? = null): CloseableSender<T> {
    return CompletableDeferredImpl(parent)
}

/**
 * Success offers the value; failure closes the sender with the exception.
 */
fun <T> CloseableSender<T>.offerResult(result: Result<T>): Boolean {
    val throwable = result.exceptionOrNull()
    return if (throwable == null) {
        this.offer(result.getOrThrow())
    } else {
        this.close(throwable)
    }
}
