package unnamed

/**
 * What a frame handler reports for one camera frame: a value, or an error.
 */
sealed class FrameResult<out T, out E> {
    data class Success<out T>(val value: T) : FrameResult<T, Nothing>()

    data class Failure<out E>(val error: E) : FrameResult<Nothing, E>()
}
