package unnamed

sealed class Result3<out T> {
    data class Success<T>(val data: T) : Result3<T>()

    /**
     * Result3<Nothing> with covariant T fits any Result3<T>.
     */
    data class Error(val exception: Throwable) : Result3<Nothing>()
}
