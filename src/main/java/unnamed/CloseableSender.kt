/*
 * Adds an offer and a Throwable-taking close to SafeSender, each returning Boolean.
 */
package unnamed

internal interface CloseableSender<T> : SafeSender<T> {
    fun offer(value: T): Boolean
    fun close(exception: Throwable): Boolean
}
