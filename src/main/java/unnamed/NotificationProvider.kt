package unnamed

/**
 * One state of a value that is fetched again and again (the shopper's active orders): the last value, and
 * the error of the last fetch when it failed. The value is kept through an error.
 */
class NotificationProvider<T>(private val content: T) {

    private var error: Throwable? = null

    fun getObject(): T = content

    fun value(): T = content

    operator fun component1(): T = content

    fun isError(): Boolean = error != null

    fun getError(): Throwable? = error

    /** Anything other than a Throwable is kept as the message of one. */
    fun setError(error: Any) {
        this.error = error as? Throwable ?: Throwable(error.toString())
    }
}
