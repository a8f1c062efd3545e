package unnamed

sealed class RequestResult<out T> {
    data class Success<T>(val data: T) : RequestResult<T>()

    /**
     * RequestResult<Nothing> with covariant T fits any RequestResult<T>.
     */
    data class Error(val exception: Throwable) : RequestResult<Nothing>()
}
